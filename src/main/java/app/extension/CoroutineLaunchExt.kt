/*
 * Starts coroutines on the IO or main dispatcher in a lifecycle owner's or view model's scope, so
 * each job is cancelled when that owner or view model ends. Only the view-model main launcher
 * catches exceptions; the others let them reach their scope.
 */
package app.extension

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LifecycleOwner.launchIo(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        block()
    }
}
fun ViewModel.launchIoWithScope(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        block()
    }
}
/** The forms that name the view model or owner first, as the camera's capture callbacks call them. */
@JvmName("launchIoWithViewModel")
fun launchIoWithScope(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit) = viewModel.launchIoWithScope(block)
/**
 * Takes the owner as a parameter instead of a receiver; block gets the launched coroutine's scope
 * as its receiver.
 */
fun launchMainWithScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    owner.lifecycleScope.launch(Dispatchers.Main, block = block)
}
fun LifecycleOwner.launchMain(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.Main) {
        block()
    }
}
fun ViewModel.launchMainWithScope(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(Dispatchers.Main) {
        try {
            block()
        }
        catch (e: Exception){
            Log.e("ViewModel", "Error in launchMain: ${e.message}")
        }
    }
}
