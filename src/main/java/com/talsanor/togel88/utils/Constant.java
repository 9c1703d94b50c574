/*
 * Shared string constants. They cover service URLs built from a host, a path and the GAME_ID query
 * value, field keys for push message data, keys for response sections, notification and credential
 * table and column names, and the file and map keys that SecureHelper uses.
 */
package com.talsanor.togel88.utils;

public class Constant {

	// DOMAIN
	public static final String URL_HOST = "api.service.example";
	/**
	 * The version check and the APK download go to this separate host and port, not to URL_HOST.
	 */
	private static final String URL_UPDATE_HOST = "203.0.113.10:6440";
	/**
	 * Every part of this expression is a constant variable, so it is folded at compile time. The
	 * forward reference to GAME_ID therefore gives its value, not null, even though GAME_ID is
	 * declared further down.
	 */
	public static final String URL_INDEX = "https://" + URL_HOST + "/indexv2.php?id=" + Constant.GAME_ID;
	private static final String URL_AUTH = "https://" + URL_HOST + "/auth/";

	/**
	 * The domain, permission, login-config and endpoint URLs all carry GAME_ID as their id
	 * parameter. URL_IP carries no query string.
	 */
	public static final String URL_DOMAIN = URL_AUTH + "getalldomain.php?id=" + Constant.GAME_ID;
	public static final String URL_IP = URL_AUTH + "ipos_lnk.php";

	public static final String URL_PERMISSION = URL_AUTH + "ask_permission.php?id=" + Constant.GAME_ID;
	public static final String URL_LOGIN_CONF = URL_AUTH + "login_conf.php?id=" + Constant.GAME_ID;
	public static final String URL_ENDPOINT = URL_AUTH + "endpoint_url.php?id=" + Constant.GAME_ID;

	public static final String URL_VERSION = "https://" + URL_UPDATE_HOST + "/togel88.php";
	public static final String URL_DL_APK = "https://" + URL_UPDATE_HOST + "/download_togel88.php";

	private static final String URL_EXT = "https://" + URL_HOST + "/external/";
	public static final String URL_LOGIN = URL_EXT + "mime-logintoto.php";
	public static final String URL_REG_TOKEN = URL_EXT + "mime_device.php";

	public static final String URL_REPORT = "https://" + URL_HOST + "/report_web.php";

	/**
	 * These are field names read from push message data. Several use the same string as a
	 * notification column below, such as title, body and webbody. FCM_LINK_URI ("LinkUri") and
	 * COLUMN_LINK_URI ("LinkURI") differ in case, so they cannot stand in for each other.
	 */
	public static final String FCM_TITLE = "title";
	public static final String FCM_BODY = "body";
	public static final String FCM_WEB_BODY = "webbody";
	public static final String FCM_NOTIF_IMG = "imgntf";
	public static final String FCM_NOTIF_MSG = "NotifMessage";
	public static final String FCM_NOTIF_TYPE = "type";
	public static final String FCM_IS_LINK = "isLink";
	public static final String FCM_LINK_URI = "LinkUri";
	public static final String FCM_MESSAGE_ID = "messageID";
	public static final String FCM_TARGET = "target";

	/**
	 * Keys for sections of service responses. KEY_REGISTER_URI is lower-case and differs from
	 * PreferenceConnector.REGISTER_URI.
	 */
	public static final String KEY_PAGES = "pages";
	public static final String KEY_POOLS = "pools";
	public static final String KEY_INIT = "init";
	public static final String KEY_REGISTER_URI = "register_uri";

	public static final String GAME_ID = "52";
	public static final String GAME_CODE = "tg88";

	public static final String LIVE_CHAT_LICENSE = "YOUR_LIVECHAT_LICENSE";

	// Column Table Notification
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_MESSAGE_ID = "messageId";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_WEB_BODY = "webbody";
	public static final String COLUMN_DATE = "date";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_IS_READ = "isRead";
	public static final String COLUMN_IMG_NOTIF = "imgntf";
	public static final String COLUMN_NOTIF_MESSAGE = "NotifMessage";
	public static final String COLUMN_BODY = "body";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_IS_LINK = "isLink";
	public static final String COLUMN_LINK_URI = "LinkURI";
	public static final String COLUMN_TARGET = "target";
	public static final String COLUMN_DEVICE = "device";
	public static final String COLUMN_USER = "user";

	public static final String COLUMN_COUNT = "count";
	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_PASSWORD = "password";

	public static final String PREF_FP_USER = "fp_username";

	// Table Name
	public static final String FINGERPRINT_TABLE = "fingerprint";
	public static final String USER_TABLE = "user";
	public static final String COUNT_TABLE = "count";
	public static final String NOTIFICATION_TABLE = "notification";

	/**
	 * CREDIT_DATA is the file name in the app's files directory that holds SecureHelper's
	 * serialized map. SALT and IV are the keys for two entries in that map. The ciphertext sits
	 * under a third, computed key.
	 */
	public static final String CREDIT_DATA = "credit.dt";
	public static final String SALT = "salt";
	public static final String IV = "iv";

}
