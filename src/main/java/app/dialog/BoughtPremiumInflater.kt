package app.dialog

import android.view.LayoutInflater
import com.obrinex.ez.scanner.databinding.DialogBoughtPremiumBinding

/**
 * A singleton function object that can go wherever a (LayoutInflater) -> binding is expected.
 */
object BoughtPremiumInflater : (LayoutInflater) -> DialogBoughtPremiumBinding {
    override fun invoke(inf: LayoutInflater) = DialogBoughtPremiumBinding.inflate(inf)
}
