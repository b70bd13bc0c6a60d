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
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringIds

class ExitRewardDialog(activity: AppCompatActivity, val isConfirm: Boolean) : AlertDialog(activity) {
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not dismiss it; only the buttons act.
        setCancelable(false)
        // Transparent window background, so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(LayoutIds.dialog_out_reward)

        findViewById<TextView>(ResourceIds.btn_close_ad).setOnClickListener(NavigationClickListener(1, this))

        // When isConfirm is false, the content text from the layout stays.
        if (isConfirm) findViewById<TextView>(ResourceIds.content).setText(context.getString(StringIds.are_you_sure_exit_reward_inter))
        findViewById<TextView>(ResourceIds.btn_resume).setOnClickListener(ClickActionListener(2, this))
    }
}
