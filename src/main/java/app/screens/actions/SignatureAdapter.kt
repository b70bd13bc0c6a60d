/*
 * Shows saved signatures in a RecyclerView through data binding. The adapter copies the list it is
 * given, so later changes to the caller's list don't reach it. Each row binds one signature. Its
 * holder sends taps and long presses to the shared handler with the position, the signature and
 * whether the press was long.
 */
package app.screens.actions

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.LayoutRes
import app.binding.SignatureItemBinding
import com.obrinex.ez.scanner.model.Signature

class SignatureAdapter(
    val activity: AppCompatActivity,
    signatures: ArrayList<Signature>,
    val onItemClick: SignatureSelectHandler
) : RecyclerView.Adapter<SignatureAdapter.ViewHolder>() {

    @JvmField
    val signatures: ArrayList<Signature>

    init {
        // The copy means the adapter's contents change only through its own signatures field.
        this.signatures = ArrayList(signatures)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: SignatureItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), LayoutRes.item_signature, parent, false
        )
        return ViewHolder(binding, onItemClick)
    }

    override fun getItemCount(): Int {
        return signatures.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val signature = signatures[position]
        holder.binding.setSignature(signature)
        // Applies the binding immediately, so the row shows the new signature when it is next
        // drawn rather than a frame later, which matters during fast scrolling.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(
        @JvmField
        val binding: SignatureItemBinding,
        @JvmField
        val onItemClick: SignatureSelectHandler
    ) : RecyclerView.ViewHolder(binding.root), OnClickListener,
        OnLongClickListener {

        init {
            binding.signatureLayout.setOnClickListener(this)
            binding.signatureLayout.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            // Reads the signature from the binding, so the callback gets the one bound last;
            // nothing is sent if none has been bound yet.
            val signature = binding.signature
            if (signature != null) {
                // adapterPosition is NO_POSITION (-1) if the row was removed and layout has not
                // run since.
                onItemClick.invoke(
                    adapterPosition,
                    signature, false
                )
            }
        }

        /**
         * Consuming the long press keeps the click listener from also firing when the finger
         * lifts.
         */
        override fun onLongClick(v: View): Boolean {
            val signature = binding.signature
            if (signature != null) {
                onItemClick.invoke(
                    adapterPosition,
                    signature, true
                )
            }
            // Return true to indicate that the long click event is consumed
            return true
        }

    }
}
