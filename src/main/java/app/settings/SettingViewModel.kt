/*
 * Holds the settings screen's state as four LiveData values; each private MutableLiveData is
 * exposed read-only for observers and through a mutable Data getter for writers, and both names
 * return the same object.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.ez.scanner.model.SupportItem

class SettingViewModel : ViewModel() {
    // Recycler View Items
    private val _items = MutableLiveData<List<SupportItem>>()
    /**
     * No initial values: items.value stays null until itemsData is set.
     */
    val items: LiveData<List<SupportItem>> = _items
    val itemsData: MutableLiveData<List<SupportItem>> get() = _items

    private val _pageSize = MutableLiveData<String>()
    val pageSize:  LiveData<String> = _pageSize
    val pageSizeData: MutableLiveData<String> get() = _pageSize

    private val _process = MutableLiveData<String>()
    val process: LiveData<String> = _process
    val processData: MutableLiveData<String> get() = _process

    private val _startWithCamera = MutableLiveData<Boolean>()
    val startWithCamera: LiveData<Boolean> = _startWithCamera
    val startWithCameraData: MutableLiveData<Boolean> get() = _startWithCamera
}
