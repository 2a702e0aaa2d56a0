/*
 * Runs a repository call for a view model and reports its progress and outcome through the view
 * model's mStateResp live data. The main function checks connectivity, posts a NORMAL state, then
 * launches on viewModelScope, waits briefly and runs the block on the IO dispatcher inside
 * runCatching. Each posted state carries the caller's loadingState, and only a response with code
 * "2000" reaches resultBlock. The other two functions forward to it, taking the view model as a
 * parameter or under another name, and pass no failCallback.
 */
package app.net.http

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.prirovex.base.BaseViewModel
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.bean.LoadingState
import com.prirovex.bean.ResultCode
import com.prirovex.commodlue.NetworkUtils
import com.prirovex.commodlue.getContext
import com.prirovex.helper.LiveDataUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("all")
fun <T : CommonRepository> BaseViewModel<T>.initiateRequest(
    block: suspend CoroutineScope.() -> BaseResp<*>,
    resultBlock: (Any) -> Unit,
    loadingState: LoadingState,
    failCallback: (BaseResp<*>) -> Unit = {}
) {
    // With no connection, only a NO_NET state is posted and no coroutine is started, so
    // resultBlock is never called.
    if (!NetworkUtils.isNetworkConnected(getContext())) {
        //无网络
        LiveDataUtils.postValueOnMain(
            mStateResp,
            BaseResp(loadingState = loadingState, resultCode = ResultCode.NO_NET)
        )
        return
    }

    // This is posted before the launch, so observers see the loadingState before the request runs.
    LiveDataUtils.postValueOnMain(
        mStateResp,
        BaseResp(loadingState = loadingState, resultCode = ResultCode.NORMAL)
    )

    viewModelScope.launch {
        //延迟100毫秒
        delay(100)
        withContext(Dispatchers.IO) {
            // runCatching turns an exception thrown by block into a failure result, which
            // onFailure reports instead of the exception escaping the coroutine.
            val request = runCatching { block() }

            request.onSuccess {
                // A SUCCESS state with the server code and msg is posted for every response that
                // arrives, whatever its code. A code other than "2000" then gets a second,
                // CODE_ERROR post.
                LiveDataUtils.postValueOnMain(
                    mStateResp,
                    BaseResp(code = it.code, msg = it.msg, loadingState = loadingState, resultCode = ResultCode.SUCCESS)
                )
                if (it.code == "2000") {
                    //请求100%成功的时候，我们才将结果交给 resultBlock
                    //有data时回调data，否则回调整个响应
                    if (it.data != null)
                        // resultBlock runs on the IO dispatcher, not on the main thread.
                        resultBlock(it.data!!)
                    else
                        resultBlock(it)
                } else {
                    //业务错误码，通过mStateResp向外传递
                    LiveDataUtils.postValueOnMain(
                        mStateResp,
                        BaseResp(code = it.code, msg = it.msg, loadingState = loadingState, resultCode = ResultCode.CODE_ERROR)
                    )
                }
            }

            request.onFailure {
                // This maps the exception type to a user message. For example, an
                // UnknownHostException yields "连接异常!", and an unlisted exception passes its own
                // message through.
                val errorMsg = when {
                    //网络请求超时
                    it is SocketTimeoutException -> "连接超时，请重新尝试!"
                    it is ConnectException || it is UnknownHostException -> "连接异常!"
                    it is JsonParseException -> "数据解析异常!"
                    //其他异常使用异常信息
                    else -> it.message
                }
                // The FAIL state carries only the message, with no server code.
                LiveDataUtils.postValueOnMain(
                    mStateResp,
                    BaseResp(msg = errorMsg.toString(), loadingState = loadingState, resultCode = ResultCode.FAIL)
                )
            }
        }
    }
}

/**
 * initiateRequest with the view model passed first, as some view models call it.
 */
fun <T : CommonRepository> initiateRequest(
    viewModel: BaseViewModel<T>,
    block: suspend CoroutineScope.() -> BaseResp<*>,
    resultBlock: (Any) -> Unit,
    loadingState: LoadingState
) = viewModel.initiateRequest(block, resultBlock, loadingState)

/** initiateRequest under the name the home view model calls. */
fun <T : CommonRepository> BaseViewModel<T>.launchWithResponse(
    block: suspend CoroutineScope.() -> BaseResp<*>,
    resultBlock: (Any) -> Unit,
    loadingState: LoadingState
) = initiateRequest(block, resultBlock, loadingState)
