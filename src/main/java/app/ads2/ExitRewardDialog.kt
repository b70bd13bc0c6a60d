/*
 * Shows a dialog that cannot be cancelled, with a transparent window, built from the
 * dialog_out_reward layout. The close button hands the dialog to NavigationClickListener with code
 * 2, and the resume button hands it to ClickActionListener with code 1. When isConfirm is set, the
 * content text becomes the exit-confirmation string.
 */
package app.ads2

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.actions.NavigationClickListener
import app.actions2.ClickActionListener
import com.obrinex.ezscanner.scannertoscanpdf.R

class ExitRewardDialog(activity: AppCompatActivity, val isConfirm: Boolean) : AlertDialog(activity) {
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so it ends only through the
        // button listeners.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_out_reward)

        findViewById<TextView>(R.id.btn_close_ad)!!.setOnClickListener(NavigationClickListener(2, this))

        // When isConfirm is false, the layout's own text stays.
        if (isConfirm) findViewById<TextView>(R.id.content)!!.setText(context.getString(R.string.are_you_sure_exit_reward_inter))
        findViewById<TextView>(R.id.btn_resume)!!.setOnClickListener(ClickActionListener(1, this))
    }
}
