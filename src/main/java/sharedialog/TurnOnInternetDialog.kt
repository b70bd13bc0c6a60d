package sharedialog

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingDialog
import app.callback.DialogActionHandler
import com.obrinex.ez.scanner.R

/**
 * The current screens' "turn on the internet" dialog (built by Koin): cancel runs onCancel, turn on
 * opens the system's network settings.
 */
class TurnOnInternetDialog(activity: AppCompatActivity) : BaseBindingDialog<ViewBinding>(activity, { inflater ->
    val root = inflater.inflate(R.layout.dialog_turn_on_internet, null)
    ViewBinding { root }
}) {
    @JvmField var onCancel: (() -> Unit)? = null

    override fun bindView(binding: ViewBinding) {
        applyWidth()
        binding.root.findViewById<View>(R.id.btn_cancel).setOnClickListener { DialogActionHandler(this, 3).invoke(it) }
        binding.root.findViewById<View>(R.id.btn_turn_on).setOnClickListener {
            dismiss()
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }
}
