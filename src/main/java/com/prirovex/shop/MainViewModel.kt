/*
 * Exposes a cart count through LiveData filled by a repository request, and loads a bundled JSON
 * list of search strings into a shared search store off the main thread. The two operations touch
 * no common state, so they can be called in any order.
 */
package com.prirovex.shop

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.http.initiateRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirovex.base.BaseViewModel
import com.prirovex.bean.GCSearchManger
import com.prirovex.bean.LoadingState
import com.prirovex.commodlue.LogUtils
import com.prirovex.helper.LiveDataUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MainRepository

class MainViewModel : BaseViewModel<MainRepository>() {
    val cartCount: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Runs the repository call without a loading indicator, then casts its result to String and
     * posts it to cartCount on the main thread.
     */
    fun fetchCartCount(map: Map<String, Any>) {
        initiateRequest(
            { mRepository.requestCartCount(map) },
            {
                LiveDataUtils.postValueOnMain(cartCount, it as String)
            },
            LoadingState.NONE)
    }

    fun loadLocalSearchData(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val inputStream = context.assets.open("search.json")
                var ins = ""
                val builder = StringBuilder()
                val br = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                // Lines are joined without newlines, which leaves valid JSON intact because line
                // breaks there are only whitespace between tokens.
                while (br.readLine()?.also { ins = it } != null) builder.append(ins)

                //解析
                val type = object : TypeToken<MutableList<String>>() {}.type
                // Expects a JSON array of strings, so ["a","b"] yields a two-item list.
                val searchDataList: MutableList<String> = Gson().fromJson<MutableList<String>>(builder.toString(), type)
                LogUtils.checkNotEmpty("searchDataList---开始")

                // Each item is inserted one at a time, and duplicates are passed on unchanged.
                for (item in searchDataList) GCSearchManger.getInstance().insert(item)


                LogUtils.checkNotEmpty("searchDataList---结束")
            }
        }
    }
}
