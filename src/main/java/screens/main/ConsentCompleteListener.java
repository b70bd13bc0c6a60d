/*
 * Bridges the consent helper's completion callback to MainScreenHelper.loadConsentForm, passing
 * the main activity and the same ConsentHelper instance it was created with. Both must be non-null
 * when onComplete fires, because the Kotlin null checks throw otherwise.
 */
package screens.main;

import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.utils.ConsentHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCompleteListener implements ConsentHelper.ConsentCallback {
   public final  MainActivity activity;
   public final  ConsentHelper consentHelper;

   public ConsentCompleteListener(MainActivity activity, ConsentHelper consentHelper) {
      this.activity = activity;
      this.consentHelper = consentHelper;
   }

   public final void onComplete() {
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "$this_checkGoogleConsent");
      ConsentHelper consentHelper = this.consentHelper;
      Intrinsics.checkNotNull(consentHelper);
      MainScreenHelper.loadConsentForm(activity, consentHelper);
   }
}
