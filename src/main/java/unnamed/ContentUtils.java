/*
 * Static helpers that turn feed data into display values. They pick competition icons from codes,
 * format counts with a "k" suffix above 1000, choose up to three featured items (priority items
 * first, then others), build search queries over four metadata fields, and pick promo image URLs.
 * isGoSubscriber also writes the programme title into the PlaybackSession singleton.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.promofeed.PromoItem;
import com.tortetor.lfctvgoapp.model.promofeed.VariantsItem;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentUtils {
    /**
     * True only when the user has exactly one role and it is "GOSUBSCRIBER". As a side effect, the
     * first such check stores programmeTitle in PlaybackSession and later checks never overwrite
     * it.
     */
    public static boolean isGoSubscriber(List<String> userRole, String programmeTitle) {
        boolean isGoSubscriber = userRole != null && userRole.size() == 1 && userRole.contains("GOSUBSCRIBER");
        if (TextUtils.isEmpty(PlaybackSession.getInstance().programmeTitle) && isGoSubscriber) {
            PlaybackSession.getInstance().programmeTitle = programmeTitle;
        }
        return isGoSubscriber;
    }

    public static int getPromoIconRes(String code) {
        // Null or empty codes, and any code not listed below, give 0, which means no icon.
        if (TextUtils.isEmpty(code)) {
            return 0;
        }
        switch (code) {
            case "EN_PR":
                return R.drawable.logo_premier_league_black;
            case "EU_CL":
                return R.drawable.logo_champions_league_black;
            case "EU_UC":
                return R.drawable.logo_europe_league_black;
            case "IG_AT":
                return R.drawable.logo_asia_trophy_black;
            case "IG_CT":
                return R.drawable.logo_icc;
            case "EN_LC":
                return R.drawable.logo_efl;
            case "EN_FA":
                return R.drawable.logo_fa;
            case "AFAPL":
                return R.drawable.logo_preimer_league_u18;
            case "EN_YP":
                return R.drawable.logo_fa_youth_cup;
            case "OPTA_671":
                return R.drawable.logo_uefa_youth_pl;
            // EN_RE and PL_D1 map to the same drawable.
            case "EN_RE":
                return R.drawable.logo_preimer_league_2;
            case "PL_D1":
                return R.drawable.logo_preimer_league_2;
            case "EN_PLIC":
                return R.drawable.logo_premier_league_international_cup;
            case "EN_PC":
                return R.drawable.logo_premier_league_cup;
            case "PLC_U18":
                return R.drawable.icon_pl_u18_cup;
            default:
                return 0;
        }
    }

    public static String getVideoCountText(int videoCount, Context context) {
        // Only exactly 1 uses the singular string. Zero and negative counts take the plural, and
        // exactly 1000 is shown in full because the test is strictly greater.
        if (videoCount == 1) {
            return videoCount + " " + context.getString(R.string.str_video);
        } else if (videoCount > 1000) {
            // Counts above 1000 go through DateTimeUtils.toRoundedSeconds and get a "k" suffix
            // before the plural word.
            return DateTimeUtils.toRoundedSeconds(videoCount) + "k " + context.getString(R.string.str_videos);
        }
        return videoCount + " " + context.getString(R.string.str_videos);
    }

    public static String formatCount(int viewCount) {
        // Uses the same threshold as getVideoCountText: 1000 is printed as "1000", and 1001 or
        // more goes through toRoundedSeconds with "k" added.
        if (viewCount > 1000) {
            return DateTimeUtils.toRoundedSeconds(viewCount) + "k";
        }
        return String.valueOf(viewCount);
    }

    // Filter Priority items to 3
    public static List<ItemDataItem> filterPriorityItems(List<ItemDataItem> itemDataItemList) {
        // Gets a fresh list each call, so the caller's list is never reordered or trimmed. A null
        // or empty input gives an empty list.
        List<ItemDataItem> priorityItems = new ArrayList<>();
        int itemsCount = 0;
        if (itemDataItemList != null && !itemDataItemList.isEmpty()) {
            for (ItemDataItem itemDataItem : itemDataItemList) {
                // Every item must have non-null metadata, because getMetaData() is dereferenced
                // without a check here and in fillWithNonPriority.
                if (itemDataItem.getMetaData().getPriority() != null) {
                    priorityItems.add(itemDataItem);
                    itemsCount++;
                }
            }
            limitPriorityItems(priorityItems, itemsCount);
            // Example: 5 items where only the 4th has a priority. The result is that item, then
            // the 1st and 2nd items in their original order.
            fillWithNonPriority(itemDataItemList, priorityItems);
        }
        return priorityItems;
    }

    /**
     * itemsCount always equals priorityItems.size() as filterPriorityItems calls it. The list is
     * sorted by PriorityComparator before trimming, so the three kept are the first three in that
     * order.
     */
    private static void limitPriorityItems(List<ItemDataItem> priorityItems, int itemsCount) {
        if (!priorityItems.isEmpty()) {
            Collections.sort(priorityItems, new PriorityComparator());
            if (itemsCount > 3) {
                // keep only the first three after sorting
                while (priorityItems.size() > 3) {
                    // Index 3 is removed repeatedly until only indexes 0 to 2 are left. Example: 5
                    // sorted items lose their 4th and 5th.
                    priorityItems.remove(3);
                }
            }
        }
    }

    /**
     * Adds items that have no priority, in input order, until the list holds three. It does
     * nothing when three priority items are already present.
     */
    private static void fillWithNonPriority(List<ItemDataItem> items, List<ItemDataItem> priorityItemsFragmentList) {
        if (priorityItemsFragmentList.size() < 3) {
            for (ItemDataItem itemDataItem : items) {
                // The size check comes first, so the loop returns as soon as the third slot is
                // filled and skips the rest of the input.
                if (priorityItemsFragmentList.size() != 3) {
                    if (itemDataItem.getMetaData().getPriority() == null) {
                        priorityItemsFragmentList.add(itemDataItem);
                    }
                } else {
                    return;
                }
            }
        }
    }

    //Limits the list to its first five items
    public static List<ItemDataItem> limitToFive(List<ItemDataItem> itemDataItemList) {
        if (itemDataItemList != null && 5 < itemDataItemList.size()) {
            // subList returns a view backed by the caller's list, not a copy, so changes through
            // either list show in the other. A null input is returned as null.
            itemDataItemList = itemDataItemList.subList(0, 5);
        }
        return itemDataItemList;
    }

    public static String stripGPrefix(String string) {
        if (!TextUtils.isEmpty(string)) {
            // Removes a single leading lowercase "g" only. For example, "g123" gives "123", "gg1"
            // gives "g1", and "G1" is unchanged. Null or empty input gives "".
            return string.startsWith("g") ? string.substring(1) : string;
        }
        return "";
    }


    public static void clearCookies(Context context) {
        // The sync manager instance is created before the cookie manager is used.
        CookieSyncManager.createInstance(context);
        // The removal runs asynchronously, and the completion callback does nothing, so this
        // method returns before the cookies are gone and the result is not checked.
        CookieManager.getInstance().removeAllCookies(aBoolean -> {

        });
    }

    //Utility method to build the search query
    public static String buildSearchQuery(String query) {
        // Null or empty queries give "", not a match-all expression.
        if (TextUtils.isEmpty(query)) {
            return "";
        }
        // The wildcard form from DateTimeUtils.toWildcardQuery is inserted into each of the four
        // field clauses, which are joined with "||" so a hit in any field matches.
        String wild = DateTimeUtils.toWildcardQuery(query);
        return "(metaData.title:(" + wild + ") || metaData.body:(" + wild + ") ||" +
                       " metaData.tags:(" + wild + ") || metaData.personofinterest:(" + wild + ") )";
    }

    public static String getPromoImageUrl(PromoItem item) {
        String url;
        // A null item gives "" rather than null.
        if (item == null) {
            return "";
        }
        if (item.getVariants() != null && !item.getVariants().isEmpty()) {
            for (VariantsItem variantsItem : item.getVariants()) {
                // The first variant that is exactly 360 by 400 wins, and its URL is returned as
                // is, even if empty. Any other size falls through to the item's main image URL.
                if (variantsItem.getWidth() == 360 && variantsItem.getHeight() == 400) {
                    return variantsItem.getUrl();
                }
            }
        }

        if (!TextUtils.isEmpty(item.getImageUrl())) {
            url = item.getImageUrl();
        } else {
            url = "";
        }
        return url;
    }
}
