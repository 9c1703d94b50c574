/*
 * Drives the storage and credential helpers in a fixed sequence against one Robolectric Context.
 * Pools are inserted, listed and cleared between open and close. Credentials are saved, read with
 * a right and a wrong password, given a remember-me period and then deleted. Last, a preference
 * value is written and read back.
 */
package com.talsanor.togel88;

import android.content.Context;

import com.talsanor.togel88.storage.pool.Pool;
import com.talsanor.togel88.storage.pool.PoolDataSource;
import com.talsanor.togel88.utils.PreferenceConnector;
import com.talsanor.togel88.utils.SecureHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: Robolectric plays the host and gives the Context; each job is called once and its
 * results printed. Run it alone with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();

        PoolDataSource pools = new PoolDataSource(context);
        pools.open();
        // The third row repeats the name Sydney under a new slug. PoolDataSourceTest expects such
        // a row to be dropped, so only two pools should be printed.
        String[][] rows = {{"Sydney", "sydney", "https://icons.example/sydney.png"},
                {"Hongkong", "hongkong", "https://icons.example/hk.png"},
                {"Sydney", "sydney-again", "https://icons.example/dup.png"}};
        for (String[] row : rows) {
            Pool pool = new Pool();
            pool.setName(row[0]);
            pool.setSlug(row[1]);
            pool.setIconUrl(row[2]);
            pools.insertPool(pool);
        }
        for (Pool pool : pools.getPool()) {
            System.out.println("pool " + pool.getId() + ": " + pool.getName() + ", " + pool.getSlug()
                    + ", " + pool.getIconUrl());
        }
        // All pool calls sit between open and close, and getPool after deleteAllPool is expected
        // to give an empty list, so 0 is printed.
        pools.deleteAllPool();
        System.out.println("pools after clearing: " + pools.getPool().size());
        pools.close();

        SecureHelper secure = new SecureHelper(context);
        secure.secureCredentials("user42", "s3cret");
        // getCredentials returns the saved user ID only for the password it was saved with.
        // SecureHelperTest expects null for any other password, so the next line prints null.
        System.out.println("user ID with the right password: " + secure.getCredentials("s3cret"));
        System.out.println("user ID with a wrong password: " + secure.getCredentials("wrong"));

        // The same day count goes to setDueDate and updateRememberPref. The due date is today plus
        // six days, because today counts as the first of the seven.
        String dueDate = secure.setDueDate(7);
        secure.updateRememberPref(true, dueDate, 7);
        System.out.println("remember me for 7 days, until " + dueDate);

        secure.deleteData();
        System.out.println("credentials left after deleting: " + secure.isDataAvailable());

        PreferenceConnector.writeString(context, PreferenceConnector.USERNAME, "user42");
        System.out.println("preference USERNAME: "
                + PreferenceConnector.readString(context, PreferenceConnector.USERNAME, null));
    }
}
