package app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dev.orange.rzerotwo.data.RoPojo

class SharedViewModel : ViewModel() {

    /**
     * Set by GenerateRoPojoCoroutine after its loop ends, regardless of errors.
     */
    var loadComplete: Boolean = false
    var isReady: Boolean = false
    /**
     * GenerateRoPojoCoroutine appends here, and gamesLiveData holds this same list.
     */
    var pojos: ArrayList<RoPojo> = arrayListOf()
        set(value) {
            field = value
        }

    var gamesLiveData: MutableLiveData<List<RoPojo>> = MutableLiveData()
    var firstPageLiveData: MutableLiveData<List<RoPojo>> = MutableLiveData()
    var countLiveData: MutableLiveData<Int> = MutableLiveData()
    var errorLiveData: MutableLiveData<Exception> = MutableLiveData()

    init {
        Log.d("loggy", "SharedViewModel init");
    }
}
