package app.signature

import com.obrinex.ez.scanner.helper.HawkHelper
import com.obrinex.ez.scanner.model.Signature
import com.orhanobut.hawk.Hawk

/** The signatures kept under "list_signature" (the list the signature dialogs show). */
class SignatureRepository {
    /** A signed image joins the list once (unselected, stamped now). */
    fun insertSignature(path: String) {
        val list = HawkHelper.getListSignature()
        if (list.none { it.path == path }) {
            list.add(Signature(path, false, System.currentTimeMillis()))
            Hawk.put("list_signature", list)
        }
    }
}
