/*
 * Static helpers for the app's screens, mostly around purchases. Subscription billing periods (ISO
 * 8601 strings such as P1W) become trial lengths in days and unit labels. Product-id lists are
 * built from the config constants plus the IAP models read through HawkHelper and Hawk, with
 * duplicates dropped. Three launchers pick the paywall activity by the same stored toggle value
 * before starting it through the caller's launcher. The rest covers dp conversion, a network
 * check, looping and fade-in animations, JSON point parsing and saving filtered pages into a
 * document.
 */
package com.obrinex.ez.scanner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.obrinex.ez.scanner.billingclient.BillingExtensions;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.database.table.Page;
import com.obrinex.ez.scanner.model.IapModel;
import com.obrinex.ez.scanner.model.PageFragmentItem;
import com.obrinex.ez.scanner.model.ProductSale;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import app.base.BaseBindingActivity;
import app.data.PageManager;
import app.base2.BaseBillingActivity;
import app.callbacks.BaseIapScreen;
import app.resources.R.AnimationRes;
import app.resources.R.AppConfig;
import app.resources.StringRes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import modules.suite.scanner.core.data.PurchaseRepository;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppUtils {

    /**
     * Uses the system display density, so no Context is needed: 16 dp at density 2.625 is 42.0,
     * which rounds to 42 px.
     */
    public static int dpToPx(int dp) {
        return Math.round((float) dp * (Resources.getSystem().getDisplayMetrics().density));
    }

    /**
     * Picks a localized unit word from the period of the pricing phase
     * BillingExtensions.getPricingPhase returns for index 0 of the first subscription offer. It is
     * singular when duration is 1 or less and plural above that. The unit letter is read at index
     * 2, where it sits when the count has one digit, as in P1W or P3D.
     */
    public static String getPeriodUnitLabel(BaseBillingActivity activity, ProductDetails productDetails, int duration) {
        ProductDetails.PricingPhase offerPricingPhase = (ProductDetails.PricingPhase) BillingExtensions.getPricingPhase(productDetails.getSubscriptionOfferDetails().get(0), 0);
        String billingPeriod = offerPricingPhase.getBillingPeriod();

        String periodChar = billingPeriod.substring(2, 3);
        switch (periodChar) {
            case "D":
                return activity.getString(duration > 1 ? StringRes.uDays : StringRes.uDay); // Ngày
            case "W":
                return activity.getString(duration > 1 ? StringRes.uWeeks : StringRes.uWeek); // Tuần
            case "M":
                return activity.getString(duration > 1 ? StringRes.uMonths : StringRes.uMonth); // Tháng
            case "Y":
                return activity.getString(duration > 1 ? StringRes.uYears : StringRes.uYear); // Năm
            // Any other character at index 2 gives an empty label.
            default:
                return "";
        }
    }

    /**
     * The string is matched by substring, with year checked before month. Any time string
     * containing neither word gives the week label.
     */
    public static String getTimeLabel(Context context, IapModel iapModel) {
        if (iapModel.getTime().contains("year")) {
            return context.getString(StringRes.year);
        } else if (iapModel.getTime().contains("month")) {
            return context.getString(StringRes.month);
        } else {
            return context.getString(StringRes.week);
        }
    }

    /**
     * Returns the trial length in days as a string: the period's count times 1 for D, 7 for W or
     * 30 for M, found anywhere in the string by find(). P2W gives "14" and P1M gives "30"; a
     * period in years, such as P1Y, finds no match and stays "0".
     */
    public static String getTrialDays(ProductDetails productDetails) {
        String billingPeriod = ((ProductDetails.PricingPhase) BillingExtensions.getPricingPhase(productDetails.getSubscriptionOfferDetails().get(0), 0)).getBillingPeriod();
        int duration = 0;
        Pattern pattern = Pattern.compile("P(\\d+)(D|W|M)");
        Matcher matcher = pattern.matcher(billingPeriod);
        if (matcher.find()) {
            // A count too large for an int makes parseInt throw NumberFormatException out of this
            // method.
            int value = Integer.parseInt(matcher.group(1)); // Lấy số
            String unit = matcher.group(2); // Lấy đơn vị

            if (unit != null) {
                switch (unit) {
                    case "D": // Ngày
                        duration = value;
                        break;
                    case "W": // Tuần
                        duration = value * 7;
                        break;
                    case "M": // Tháng
                        duration = value * 30;
                        break;
                }
            }
        }
        return String.valueOf(duration);
    }


    /**
     * Builds text such as "3-" followed by the day word for P3D, or "14-" for P2W. A period the
     * pattern does not match, like P1Y, leaves duration at 0 and gives "0-" plus the label. The
     * period is also logged under the NOVA tag.
     */
    public static String getTrialDescription(Context context, ProductDetails productDetails) {
        String billingPeriod = ((ProductDetails.PricingPhase) BillingExtensions.getPricingPhase(productDetails.getSubscriptionOfferDetails().get(0), 0)).getBillingPeriod();
        Log.d("NOVA", "getNumTrialWithDate:billingPeriod " + billingPeriod);
        int duration = 0;
        Pattern pattern = Pattern.compile("P(\\d+)(D|W|M)");
        Matcher matcher = pattern.matcher(billingPeriod);
        if (matcher.find()) {
            int value = Integer.parseInt(matcher.group(1)); // Lấy số
            String unit = matcher.group(2); // Lấy đơn vị

            if (unit != null) {
                switch (unit) {
                    case "D": // Ngày
                        duration = value;
                        break;
                    case "W": // Tuần
                        duration = value * 7;
                        break;
                    case "M": // Tháng
                        duration = value * 30;
                        break;
                }
            } else {
                return "0";
            }
        }
        // The count is always in days, whatever unit the period used, which matches the day word
        // getTrialDayLabel returns.
        return duration + "-" + getTrialDayLabel(context, productDetails);
    }


    public static String getTrialDayLabel(Context context, ProductDetails productDetails) {
        // The billing period is read, but the label is always the day unit
        ((ProductDetails.PricingPhase) BillingExtensions.getPricingPhase(productDetails.getSubscriptionOfferDetails().get(0), 0)).getBillingPeriod();
        return context.getString(StringRes.day);
    }


    /**
     * Works like getTrialDescription but reads the first offer's first pricing phase straight from
     * the product and joins count and unit with a space. P3D gives "3 " plus the plural day word
     * from getPeriodUnitLabel, which gets the day count as its duration. Any exception along the
     * way, such as a product with no subscription offers, is printed and becomes an empty string.
     */
    public static String getTrialText(BaseBillingActivity activity, ProductDetails productDetails) {
        try {
            String billingPeriod = productDetails.getSubscriptionOfferDetails()
                    .get(0)
                    .getPricingPhases()
                    .getPricingPhaseList()
                    .get(0).getBillingPeriod();

            Log.d("NOVA", "getNumTrialWithDate2:billingPeriod " + billingPeriod);

            int duration = 0;
            Pattern pattern = Pattern.compile("P(\\d+)(D|W|M)");
            Matcher matcher = pattern.matcher(billingPeriod);
            if (matcher.find()) {
                int value = Integer.parseInt(matcher.group(1)); // Lấy số
                String unit = matcher.group(2);// Lấy đơn vị

                if (unit != null) {
                    switch (unit) {
                        case "D": // Ngày
                            duration = value;
                            break;
                        case "W": // Tuần
                            duration = value * 7;
                            break;
                        case "M": // Tháng
                            duration = value * 30;
                            break;
                    }
                } else {
                    return "0";
                }
            }
            return duration + " " + getPeriodUnitLabel(activity, productDetails, Integer.parseInt(String.valueOf(duration)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Scans linearly with equals on each stored id, so a null target returns false while a null
     * entry in the list throws. The id lists below use it to keep out duplicates.
     */
    public static boolean containsProductId(String targetId, ArrayList<String> productIds) {
        for (int i = 0; i < productIds.size(); i++) {
            if (productIds.get(i).equals(targetId)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Collects one-time product ids (typeIap "inapp") in this order: a copy of the lifetime config
     * ids, then the stored sale model, the IAP model list, the toggle list and the onboarding
     * list. Each id is added only the first time it is seen. The config list is copied, so the
     * constant itself is never changed.
     */
    public static ArrayList<String> getInAppProductIds() {
        ArrayList<String> inApp = new ArrayList<>(AppConfig.LIFETIME_PRODUCT_IDS);
        IapModel iapSale = HawkHelper.getIapSale(); //add thêm IapSale
        if (iapSale.getTypeIap().equals("inapp")) {
            if (!containsProductId(iapSale.getProductId(), inApp)) {
                inApp.add(iapSale.getProductId());
            }
        }
        for (int i = 0; i < HawkHelper.getListIapModel().size(); i++) {
            IapModel iapModel = HawkHelper.getListIapModel().get(i);
            if (iapModel.getTypeIap().equals("inapp")) {
                if (!containsProductId(iapModel.getProductId(), inApp)) {
                    inApp.add(iapModel.getProductId());
                }
            }
        }

        for (int i = 0; i < HawkHelper.getListIapToggle().size(); i++) {
            IapModel iapListToggleModel = HawkHelper.getListIapToggle().get(i);
            if (iapListToggleModel.getTypeIap().equals("inapp")) {
                if (!containsProductId(iapListToggleModel.getProductId(), inApp)) {
                    inApp.add(iapListToggleModel.getProductId());
                }
            }
        }

        for (int i = 0; i < HawkHelper.getIapOnboarding().size(); i++) {
            IapModel iapOnBoardingModel = HawkHelper.getIapOnboarding().get(i);
            if (iapOnBoardingModel.getTypeIap().equals("inapp")) {
                if (!containsProductId(iapOnBoardingModel.getProductId(), inApp)) {
                    inApp.add(iapOnBoardingModel.getProductId());
                }
            }
        }
        return inApp;
    }

    /**
     * Returns the id of the first model in the stored IAP list that is "inapp" with time
     * "lifetime". When no model qualifies it returns an empty string, so callers must check for
     * empty rather than null.
     */
    public static String getLifetimeProductId() {
        for (int i = 0; i < HawkHelper.getListIapModel().size(); i++) {
            IapModel iapModel = HawkHelper.getListIapModel().get(i);
            if (iapModel.getTypeIap().equals("inapp") && iapModel.getTime().equals("lifetime")) {
                return iapModel.getProductId();
            }
        }
        return "";
    }

    /**
     * Gathers ids the same way as getInAppProductIds, but for typeIap "sub" and starting from a
     * copy of the subscription config ids. The list is then topped up with the sale-dialog product
     * ids.
     */
    public static ArrayList<String> getSubProductIds() {
        ArrayList<String> subscriptionSkus = new ArrayList<>(AppConfig.SUBSCRIPTION_PRODUCT_IDS);
        IapModel iapSale = HawkHelper.getIapSale(); //add thêm IapSale

        if (iapSale.getTypeIap().equals("sub")) {
            if (!containsProductId(iapSale.getProductId(), subscriptionSkus)) {
                subscriptionSkus.add(iapSale.getProductId());
            }
        }
        for (int i = 0; i < HawkHelper.getListIapModel().size(); i++) {
            IapModel iapModel = HawkHelper.getListIapModel().get(i);
            if (iapModel.getTypeIap().equals("sub")) {
                if (!containsProductId(iapModel.getProductId(), subscriptionSkus)) {
                    subscriptionSkus.add(iapModel.getProductId());
                }
            }
        }
        for (int i = 0; i < HawkHelper.getListIapToggle().size(); i++) {
            IapModel iapListToggleModel = HawkHelper.getListIapToggle().get(i);
            if (iapListToggleModel.getTypeIap().equals("sub")) {
                if (!containsProductId(iapListToggleModel.getProductId(), subscriptionSkus)) {
                    subscriptionSkus.add(iapListToggleModel.getProductId());
                }
            }
        }

        for (int i = 0; i < HawkHelper.getIapOnboarding().size(); i++) {
            IapModel iapOnBoardingModel = HawkHelper.getIapOnboarding().get(i);
            if (iapOnBoardingModel.getTypeIap().equals("sub")) {
                if (!containsProductId(iapOnBoardingModel.getProductId(), subscriptionSkus)) {
                    subscriptionSkus.add(iapOnBoardingModel.getProductId());
                }
            }
        }
        Log.d("NOVA", "getListIapSub:getProductSale5 " + HawkHelper.getProductDialogSale5());
        // Each pass adds at most one id: the first of the five sale-dialog products missing from
        // the list. Those are keys ProductDialogSale1 to 3 from Hawk, then HawkHelper's 4 and 5.
        // Each addition grows the size, so the loop runs until all five are present and a pass
        // adds nothing. A list that is empty at this point gets none of them.
        for (int i = 0; i < subscriptionSkus.size(); i++) {
            // Hawk.get returns the value stored under the key, or the given ProductSale default
            // when nothing is stored. The first two keys share the default id yearly_1499, so with
            // both unset only one copy is added.
            if (!subscriptionSkus.contains(Hawk.get("ProductDialogSale1", new ProductSale("yearly_1499", true)).getProductId())) {
                subscriptionSkus.add(Hawk.get("ProductDialogSale1", new ProductSale("yearly_1499", true)).getProductId());
            } else if (!subscriptionSkus.contains(Hawk.get("ProductDialogSale2", new ProductSale("yearly_1499", true)).getProductId())) {
                subscriptionSkus.add(Hawk.get("ProductDialogSale2", new ProductSale("yearly_1499", true)).getProductId());
            } else if (!subscriptionSkus.contains(Hawk.get("ProductDialogSale3", new ProductSale("weekly_4.99_75discount_firstweek", true)).getProductId())) {
                subscriptionSkus.add(Hawk.get("ProductDialogSale3", new ProductSale("weekly_4.99_75discount_firstweek", true)).getProductId());
            } else if (!subscriptionSkus.contains(HawkHelper.getProductDialogSale4().getProductId())) {
                subscriptionSkus.add(HawkHelper.getProductDialogSale4().getProductId());
            } else if (!subscriptionSkus.contains(HawkHelper.getProductDialogSale5().getProductId())) {
                subscriptionSkus.add(HawkHelper.getProductDialogSale5().getProductId());
            }
        }
        return subscriptionSkus;
    }


    /**
     * Any exception from the lookup, such as a null service, counts as online and returns true.
     * Otherwise there must be an active network that is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception ignored) {
            return true;
        }
    }

    /**
     * Toggle value 1 opens Paywall5Activity, 2 opens Paywall6Activity, and any other value opens
     * the general purchase screen, launched by a paywall's launcher or a BaseBindingActivity's
     * screenLauncher.
     */
    public static void openPaywallFromMore(Activity activity, boolean fromMoreApp) {
        Class<?> paywallClass = InAppPurchaseActivity.class;

        if (HawkHelper.getControlIapToggle() == 1) {
            paywallClass = Paywall5Activity.class;
        } else if (HawkHelper.getControlIapToggle() == 2) {
            paywallClass = Paywall6Activity.class;
        }

        Intent intent = new Intent(activity, paywallClass);
        intent.putExtra("FROM_ACTIVITY", activity.getClass().getSimpleName());
        intent.putExtra("FROM_MORE_APP", fromMoreApp);

        // An activity that is neither BaseIapScreen nor BaseBindingActivity launches nothing here,
        // whereas openPaywallAt falls back to startActivity.
        if (activity instanceof BaseIapScreen) {
            ((BaseIapScreen) activity).launcher.launch(intent, null);
        } else if (activity instanceof BaseBindingActivity) {
            ((BaseBindingActivity) activity).screenLauncher.launch(intent, null);
        }
    }

    /**
     * Chooses the paywall by the same toggle rule as openPaywallFromMore, but passes only
     * FROM_ACTIVITY and always goes through screenLauncher. The caller must be a
     * BaseBindingActivity, or the cast throws ClassCastException.
     */
    public static void launchPaywall(Activity activity) {
        Intent intent;

        // The general screen's intent is built first and replaced when the toggle is 1 or 2.
        intent = new Intent(activity, InAppPurchaseActivity.class);

        if (HawkHelper.getControlIapToggle() == 1) {
            intent = new Intent(activity, Paywall5Activity.class);
        } else if (HawkHelper.getControlIapToggle() == 2) {
            intent = new Intent(activity, Paywall6Activity.class);
        }


        intent.putExtra("FROM_ACTIVITY", activity.getClass().getSimpleName());
        BaseBindingActivity screen = (BaseBindingActivity) activity;
        screen.screenLauncher.launch(intent, null);

    }

    /**
     * Brings the screen back in front of the paywall launched from it. Its one caller, the
     * screenshot observer, runs it a second after that paywall, in a branch the code switches off.
     */
    public static void launchPreview(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        // With REORDER_TO_FRONT, an existing instance of this activity in the task is moved to the
        // front instead of a new one being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /**
     * BaseIapScreen is checked first; another activity starts it plainly. POSITION_PAGE is
     * passed through unchanged.
     */
    public static void openPaywallAt(Activity activity, int positionPage) {
        Log.d("NOVA", "openPaywall: ");

        Intent intent;

        intent = new Intent(activity, InAppPurchaseActivity.class);

        if (HawkHelper.getControlIapToggle() == 1) {
            intent = new Intent(activity, Paywall5Activity.class);
        } else if (HawkHelper.getControlIapToggle() == 2) {
            intent = new Intent(activity, Paywall6Activity.class);
        }


        intent.putExtra("FROM_ACTIVITY", activity.getClass().getSimpleName());
        intent.putExtra("POSITION_PAGE", positionPage);

        if (activity instanceof BaseIapScreen) {
            BaseIapScreen screen = (BaseIapScreen) activity;
            screen.launcher.launch(intent, null);
        } else {
            if (activity instanceof BaseBindingActivity) {
                BaseBindingActivity screen = (BaseBindingActivity) activity;
                screen.screenLauncher.launch(intent, null);
            } else {
                // This is a plain startActivity, so no result comes back to the caller through a
                // launcher.
                activity.startActivity(intent);
            }
        }
    }

    /** A premium user is one whose purchase billing has recorded (IS_PURCHASE). */
    public static boolean isPremiumUser(Context context) {
        return PageStorage.preference.getBoolean("IS_PURCHASE", false);
    }

    /**
     * Starts the snake animation on a visible view, forces full opacity, then attaches
     * AnimationEndListener, which restarts the same animation a second after each run ends. Only
     * this first call checks visibility; the replays do not.
     */
    public static void playSnakeAnimation(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Drops whatever animation the view still holds before the new one starts.
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), AnimationRes.snake_animation);
        view.startAnimation(animation);
        view.setAlpha(1f);
        animation.setAnimationListener(new AnimationEndListener(view, animation));
    }

    /** A paywall's close button: hidden at first, it fades in after a second (Paywall1/2). */
    public static void btAnimation(View view) {
        view.setAlpha(0f);
        // Fades from transparent to opaque over 300 ms after the 1000 ms delay, so the view is
        // fully shown 1.3 s after the call.
        view.animate().alpha(1f).setStartDelay(1000L).setDuration(300L).start();
    }


    /**
     * Reads a JSON array of points, for example [{"x":10.0,"y":20.0}], into PointF objects; the
     * anonymous TypeToken subclass gives Gson the array type. A null string gives null, and
     * malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static PointF[] parsePointArray(String json) {
        if (json == null) {
            return null;
        }

        Type type = new TypeToken<PointF[]>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Saves the filter screen's pages into the document: each page takes the filter picked for it
     * (the original, 0, when none was) and its filtered result file, and is no longer marked as
     * added but unsaved (pageAction 0), so the next launch keeps it.
     */
    public static void addImageWithFilterToDoc(PageManager pageManager, Document document, java.util.List<PageFragmentItem> items) {
        for (PageFragmentItem item : items) {
            Page page = pageManager.getPageDao().getByOriginalPath(item.getOriginalPath());
            // An item whose original path has no stored page is skipped, and its files are left as
            // they are.
            if (page == null) continue;
            if (item.getDegress() != 0f) {
                // The turn shown on the filter screen goes into the page's picture: its row keeps rotate 0.
                android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeFile(item.getFilterPath());
                android.graphics.Matrix turn = new android.graphics.Matrix();
                turn.setRotate(item.getDegress());
                // Overwrites the filtered file in place as a JPEG at quality 100. A write error is
                // printed, and the page is still updated with that path.
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(item.getFilterPath())) {
                    android.graphics.Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), turn, true)
                            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
            page.setFilter(Math.max(item.getFilterMode(), 0));
            page.setResultPath(item.getFilterPath());
            page.setDocId(document.id);
            page.setPageAction(0);
            pageManager.updatePage(page);
        }
    }

    /** Paints the status bar in this colour resource. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Keeps the purchases billing reported, for the old purchase screen's premium check. */
    public static void savePurchases(List<Purchase> purchases) {
        PurchaseRepository.save(purchases);
    }
}
