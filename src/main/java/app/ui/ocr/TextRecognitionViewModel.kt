package app.ui.ocr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Quản lý logic giao diện của màn hình TextRecognition.
 */
class TextRecognitionViewModel: ViewModel() {

    /**
     * Emits Unit each time requestClose runs; observers react to the signal, not a value.
     */
    private val _closeTrigger = MutableLiveData<Unit>()
    val closeEvent: LiveData<Unit> get() = _closeTrigger

    /**
     * Holds no pair until one is set.
     */
    private val _buttonState = MutableLiveData<Pair<Boolean, Boolean>>()
    val buttonStateObservable: LiveData<Pair<Boolean, Boolean>> get() = _buttonState

    val _recognizedText = MutableLiveData<String>()
    val recognizedTextObservable: LiveData<String> get() = _recognizedText



    /**
     * Shared between the screen and its pages: the page shown, the recognised text and its
     * translation.
     */
    val sharedSelectedPositionIdValue = MutableLiveData<Int>()
    val sharedOcrResultValue = MutableLiveData<String>()
    val sharedTranslatedTextSource = MutableLiveData<String>()

    /** The pager's page (0 image, 1 text); the selected language stays in sharedSelectedPositionIdValue. */
    var currentPosition = 0

    fun updatePosition(position: Int) {
        currentPosition = position
    }

    /**
     * Kích hoạt sự kiện đóng activity.
     */
    fun requestClose() {
        // setValue must run on the main thread.
        _closeTrigger.value = Unit
    }

}
