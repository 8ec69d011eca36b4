/*
 * Holds default remote-config entries as static MyPair constants, each pairing a string key with a
 * fallback value. Values are typed as Object, so one class can mix plain strings, JSON text and
 * Integer values, and readers must cast or parse each one to suit its kind. The JSON entries refer
 * to one another: every id in a store entry's items array appears as the item field of an
 * item-config object.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

public final class RemoteConfigDefaults {
    /**
     * Shared instance; every entry is static, so it carries no state of its own.
     */
    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();
    public static final MyPair<String, Object> userSegmentName = new MyPair<>("user_segment_name", "");
    /**
     * The default is a JSON array of four objects, each with firstLine and secondLine text; the
     * last object has an empty secondLine.
     */
    public static final MyPair<String, Object> directStoreBenefits = new MyPair<>("direct_store_benefit_list",
        "[{\"firstLine\":\"Unlimited Premium Access\",\"secondLine\":\"Live Microphone on your Sound Touch Speaker\"},{\"firstLine\":\"Unlimited Music Player For Sound Touch\",\"secondLine\":\"Play your library Music with unlimited access\"},{\"firstLine\":\"Make Recordings & Play\",\"secondLine\":\"Easy to Record and Play\"},{\"firstLine\":\"All Updates and New Features Forever\",\"secondLine\":\"\"}]");
    /**
     * Two store entries, both enabled, each listing the same three item ids in the same order; the
     * type field ("direct" or "store") is what tells them apart.
     */
    public static final MyPair<String, Object> storeConfigs = new MyPair<>("android_storeConfigs", "[\n" +
        "  {\n" +
        "    \"name\": \"DirectStoreTwo\",\n" +
        "    \"trackingName\": \"RemoteDirectStore\",\n" +
        "    \"items\": [\n" +
        "      \"lifetime\",\n" +
        "      \"monthly\",\n" +
        "      \"weekly\"\n" +
        "    ],\n" +
        "    \"type\": \"direct\",\n" +
        "    \"enabled\": true\n" +
        "  },\n" +
        "  {\n" +
        "    \"name\": \"Store\",\n" +
        "    \"trackingName\": \"StoreVC\",\n" +
        "    \"items\": [\n" +
        "      \"lifetime\",\n" +
        "      \"monthly\",\n" +
        "      \"weekly\"\n" +
        "    ],\n" +
        "    \"type\": \"store\",\n" +
        "    \"enabled\": true\n" +
        "  }\n" +
        "]");
    /**
     * Each object's item field matches an id from the store entries above; for example, the weekly
     * entry is the one with type "trial". Only lifetime has isPromoted set to true.
     */
    public static final MyPair<String, Object> iapItemConfigs = new MyPair<>("android_iapItemConfigs", "[\n" +
        "  {\n" +
        "    \"item\": \"lifetime\",\n" +
        "    \"title\": \"Lifetime\",\n" +
        "    \"format\": \"One time payment %@. \",\n" +
        "    \"type\": \"normal\",\n" +
        "    \"isPromoted\": true\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"monthly\",\n" +
        "    \"title\": \"Monthly\",\n" +
        "    \"format\": \"%@ a month\",\n" +
        "    \"type\": \"nontrial\",\n" +
        "    \"isPromoted\": false\n" +
        "  },\n" +
        "  {\n" +
        "    \"item\": \"weekly\",\n" +
        "    \"title\": \"Weekly\",\n" +
        "    \"format\": \"3 Days Free Trial then %@ a week\",\n" +
        "    \"type\": \"trial\",\n" +
        "    \"isPromoted\": false\n" +
        "  }\n" +
        "]");
    /**
     * One JSON object that mixes boolean flags and numeric settings with a one-element
     * advertisements array; the reward and native ID strings are empty, in line with
     * rewardVideoEnable and nativeEnable being false.
     */
    public static final MyPair<String, Object> advertisements = new MyPair<>("android_advertisements", "{\n" +
        "  \"bannerEnable\": true,\n" +
        "  \"interstitialEnable\": true,\n" +
        "  \"interstitialSignificantThreshold\": 1,\n" +
        "  \"interstitialScreenSwitch\": 3,\n" +
        "  \"interstitialSongsPlay\": 1,\n" +
        "  \"interstitialCloseMicro\": true,\n" +
        "  \"interstitialCloseRecorder\": true,\n" +
        "  \"interstitialAfterOpen\": true,\n" +
        "  \"interstitialAfterConnection\": true,\n" +
        "  \"rewardVideoEnable\": false,\n" +
        "  \"nativeEnable\": false,\n" +
        "  \"advertisements\": [\n" +
        "    {\n" +
        "      \"network\": \"admob\",\n" +
        "      \"bannerID\": \"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX\",\n" +
        "      \"interstitialID\": \"ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY\",\n" +
        "      \"rewardVideoID\": \"\",\n" +
        "      \"nativeID\": \"\"\n" +
        "    }\n" +
        "  ]\n" +
        "}");
    /**
     * These three limits are boxed Integer values (4, 4 and 5), unlike the string flags further
     * down.
     */
    public static final MyPair<String, Object> dailyLiveMicroLimit = new MyPair<>("android_dailyLiveMicroLimit", 4);
    public static final MyPair<String, Object> dailyRecordLimit = new MyPair<>("android_dailyRecordLimit", 4);
    public static final MyPair<String, Object> dailyMusicCastLimit = new MyPair<>("android_dailyMusicCastLimit", 5);
    public static final MyPair<String, Object> reviewRequest = new MyPair<>("android_review_request", 2);
    /**
     * These flags are held as the strings "false" and "true", not as Boolean values, so a reader
     * must parse the text.
     */
    public static final MyPair<String, Object> directStoreConnectionEnable = new MyPair<>("android_directstore_connection_enable", "false");
    public static final MyPair<String, Object> directStoreFirstEnable = new MyPair<>("android_directstore_first_enable", "true");
    public static final MyPair<String, Object> ratingAppLaunch = new MyPair<>("android_rating_app_launch", "true");
}
