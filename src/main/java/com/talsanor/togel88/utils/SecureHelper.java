/*
 * secureCredentials derives an AES key from the password using PBKDF2 with a new random salt,
 * encrypts the user ID in CBC mode with a new IV, and serializes the salt, IV and ciphertext as
 * one map into a private file. getCredentials reads that map back, derives the key again from the
 * stored salt and decrypts. A wrong password gives a different key, so the ciphertext lookup
 * misses and decryption throws, which ends as null. deleteData removes the file and resets the
 * remember-me preferences.
 */
package com.talsanor.togel88.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stores one user ID in a private file, encrypted with a key derived from the password. The map
 * key for the ciphertext is a digest of that derived key, so the password itself is not stored.
 */
public class SecureHelper {

    private static final String TAG = SecureHelper.class.getSimpleName();

    private Context context;

    public SecureHelper(Context context) {
        this.context = context;
    }

    /**
     * Each call overwrites the file, so only the latest user ID and password pair can be
     * recovered.
     */
    public void secureCredentials(String userID, String password) {
        HashMap<String, byte[]> encData = encryptData(userID.getBytes(), password);
        saveData(encData);
    }

    /**
     * Returns null when the file is missing or unreadable, because readData then gives an empty
     * map with no salt and PBEKeySpec throws. It also returns null when the password is wrong.
     */
    public String getCredentials(String password) {
        byte[] pData = decryptData(readData(), password);
        if (pData != null) {
            return new String(pData);
        }
        return null;
    }

    private HashMap<String, byte[]> encryptData(byte[] iData, String password) {
        HashMap<String, byte[]> encData = new HashMap<>();
        try {

            byte[] salt = generateSalt();
            byte[] iv = generateIV();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            char[] passwordChar = password.toCharArray();

            // The parameters are 1324 iterations and a 256-bit output, which gives a 32-byte key
            // and so AES-256. decryptData must use the same count and length, or the derived key
            // will not match.
            PBEKeySpec pbKeySpec = new PBEKeySpec(passwordChar, salt, 1324, 256);

            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = secretKeyFactory.generateSecret(pbKeySpec).getEncoded();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

            // PKCS7 padding rounds the ciphertext up to the next 16-byte block. For example, a
            // 5-byte ID becomes 16 bytes and a 16-byte ID becomes 32.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] oData = cipher.doFinal(iData);

            encData.put(Constant.SALT, salt);
            encData.put(Constant.IV, iv);
            // The key is the SHA-256 digest of the derived key in Base64 with no line breaks: 32
            // bytes encode to 44 characters. Only the correct password reproduces this key.
            encData.put(dataKey(keyBytes), oData);
        } catch (Exception e) {
            Log.e(TAG, "Encryption Exception: ", e);
        }
        return encData;
    }

    private byte[] decryptData(HashMap<String, byte[]> encData, String password) {
        byte[] pData = null;
        try {

            // If either entry is missing, PBEKeySpec or Cipher.init throws. The catch block turns
            // that into a null result.
            byte[] salt = encData.get(Constant.SALT);
            byte[] iv = encData.get(Constant.IV);

            char[] passwordChar = password.toCharArray();
            PBEKeySpec pbKeySpec = new PBEKeySpec(passwordChar, salt, 1324, 256);

            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = secretKeyFactory.generateSecret(pbKeySpec).getEncoded();
            // With a wrong password the digest differs, this get returns null, and doFinal(null)
            // throws inside the try.
            byte[] iData = encData.get(dataKey(keyBytes));
            if (iData == null) {
                // Files saved before the digest key kept the ciphertext under the password itself.
                iData = encData.get(password);
            }
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            pData = cipher.doFinal(iData);
        } catch (Exception e) {
            Log.e(TAG, "Decryption Exception", e);
        }
        return pData;
    }

    private void saveData(HashMap<String, byte[]> encMap) {
        try {
            // MODE_PRIVATE replaces any existing file rather than appending to it.
            FileOutputStream fileOutputStream = context.openFileOutput(Constant.CREDIT_DATA, Context.MODE_PRIVATE);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(encMap);
            objectOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void deleteData() {
        File mFile = new File(context.getFilesDir(), Constant.CREDIT_DATA);
        //noinspection ResultOfMethodCallIgnored
        mFile.delete();
        // Resets REMEMBER_ME to false, the due date to "" and the duration to 0, so the
        // remember-me state matches the missing file.
        updateRememberPref(false, "", 0);
    }

    public boolean isDataAvailable() {
        File mFile = new File(context.getFilesDir(), Constant.CREDIT_DATA);
        return mFile.exists();
    }

    /**
     * Any read or class failure leaves this empty map in place, and decryptData then returns null.
     */
    private HashMap<String, byte[]> readData() {
        HashMap<String, byte[]> encMap = new HashMap<>();
        try (FileInputStream fileInputStream = new FileInputStream(context.getFilesDir() + "/" + Constant.CREDIT_DATA);
             ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
            encMap = (HashMap<String, byte[]>) objectInputStream.readObject();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
        return encMap;
    }

    private String dataKey(byte[] keyBytes) throws Exception {
        return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(keyBytes), Base64.NO_WRAP);
    }

    private byte[] generateSalt() {
        SecureRandom secureRandom = new SecureRandom();
        // The salt is 256 random bytes and the IV is 16. Both are new on every save, so the same
        // ID and password give different bytes each time.
        byte[] salt = new byte[256];
        secureRandom.nextBytes(salt);
        return salt;
    }

    private byte[] generateIV() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] ivBytes = new byte[16];
        secureRandom.nextBytes(ivBytes);
        return ivBytes;
    }

    public void updateRememberPref(boolean isRemember, String dueDate, int duration) {
        PreferenceConnector.writeString(context, PreferenceConnector.REMEMBER_DUE_DATE, dueDate);
        PreferenceConnector.writeInt(context, PreferenceConnector.REMEMBER_DURATION, duration);
        PreferenceConnector.writeBoolean(context, PreferenceConnector.REMEMBER_ME, isRemember);
    }

    /**
     * The result is today plus remDur-1 days in dd/MM/yyyy format. remDur 7 gives the date six
     * days ahead, 1 gives today and 0 gives yesterday. Calendar.add carries the change over month
     * and year ends.
     */
    public String setDueDate(int remDur) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, (remDur - 1));
        return dateFormat.format(calendar.getTime());
    }

}
