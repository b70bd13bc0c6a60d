/*
 * No-argument Kotlin function that returns whatever HawkHelper.getSavedValue() yields, read fresh
 * on each invoke.
 */
package app.onboarding.settings;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.onboarding.onboarding_2.OnboardingActivity02;
import kotlin.jvm.functions.Function0;

public final class HawkValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        int screenIndex = OnboardingActivity02.screenIndex;
        return HawkHelper.getSavedValue();
    }
}
