/*
 * Base ViewModel for a screen driven by State, Event and Effect types. It keeps one State in a
 * StateFlow, passes each Event through a SharedFlow to the subclass's handleEvent, and sends
 * one-shot Effects and loading flags through Channels. Page and load-refresh state live in their
 * own StateFlows, each replaced by a reducer lambda. networkRequest and requestBaseResponse run a
 * suspend block on Dispatchers.IO, switch the loading flag around it when asked, and send errors
 * to a catch callback.
 */
package com.base.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.core.extensions.catchResponseException
import com.base.core.net.exception.ResponseException
import com.base.core.net.exception.ServerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<State : UIState, Event : UIEvent, Effect : UIEffect> : ViewModel() {


    /**
     * Rendezvous channel, so each send waits until a collector takes the flag; receiveAsFlow hands
     * each value to just one collector.
     */
    private val _loadingEffect = Channel<Boolean>()

    val loadingEffect = _loadingEffect.receiveAsFlow()

    /**
     * Called while the base class is being built, through initialState, so an implementation must
     * not read subclass properties that are set later.
     */
    abstract fun providerInitialState(): State


    private val page = PageState()
    /**
     * Holds the first PageState; setPageState replaces the flow's value, and page keeps pointing
     * at the first object.
     */
    private val _pageState = MutableStateFlow(page)
    val pageState = _pageState.asStateFlow()

    private val loadRefresh = LoadRefreshState()
    private val _loadRefreshState = MutableStateFlow(loadRefresh)
    val loadRefreshState = _loadRefreshState.asStateFlow()

    /**
     * 获取初始状态
     * 由子类实现的 providerInitialState 提供初始状态
     * @return State
     */
    private val initialState: State by lazy { providerInitialState() }

    /**
     * State
     * 定义 状态 为 StateFlow 类型
     */
    private val _state = MutableStateFlow(initialState)
    /**
     * A StateFlow skips any new value equal to the current one, so a reducer that returns an equal
     * State emits nothing.
     */
    val state = _state.asStateFlow()

    /**
     * Event
     * 定义 事件 为 SharedFlow 类型，当有新的事件时自动处理
     * 使用 SharedFlow 事件共享，  防止事件的重复处理。
     */
    private val _event: MutableSharedFlow<Event> =
        MutableSharedFlow()
    /**
     * No replay or buffer: an event emitted before the collector in subscribeEvents is running is
     * lost, and emit waits until that collector takes the event.
     */
    val event = _event.asSharedFlow()

    /**
     * Effect
     * 定义 副作用 的状态Flow 信号，例如刷新，显示错误信息等。
     * 使用 Channel  来处理副作用 状态 ,一次性消费
     */
    private val _effect: Channel<Effect> = Channel()
    val effect = _effect.receiveAsFlow()

    init {
        // Runs after the property initializers above, so _event and the other flows already exist.
        subscribeEvents()
    }

    /**
     *   网络请求 ，附带请求成功和失败的回调,自动处理异常
     *   @param block 请求的具体逻辑，返回 BaseResponse 类型
     *  @param success 可以回调,接收成功的数据
     *  @param catch 可以回调,接收错误的异常
     *  @param isShowDialog 是否显示加载弹窗
     */
    suspend fun <T> networkRequest(
        block: suspend () -> BaseResponse<T>,
        success: (T) -> Unit,
        catch: (ResponseException) -> Unit = {},
        isShowDialog: Boolean = false,
        onStart: () -> Unit = {},
        onCompletion: () -> Unit = {}
    ) {
        // flowOn moves only the block to IO; onStart, onCompletion and collect run in the caller's
        // context.
        flow { emit(block()) }
            .flowOn(Dispatchers.IO)
            .onStart {
                if (isShowDialog) setLoadingEffect(true)
                onStart()
            }
            .onCompletion { cause ->
                if (isShowDialog) setLoadingEffect(false)
                // Runs after success, error or cancellation alike, so the dialog is closed in
                // every case.
                onCompletion()
            }
            .catchResponseException { catch(it) }
            .collect {
                // A failed response is wrapped as ResponseException(code, ServerException(code,
                // msg), msg) and goes to the same catch that thrown errors reach.
                if (it.isSuccess) {
                    success(it.data)
                } else {
                    catch(ResponseException(it.code, ServerException(it.code, it.msg), it.msg))
                }
            }

    }

    /**
     * 请求 BaseResponse 返回类型
     * 返回 BaseResponse 类型，不处理数据解析，但是自动处理异常
     *
     */
    suspend fun <T> requestBaseResponse(
        block: suspend () -> BaseResponse<T>,
        success: (BaseResponse<T>) -> Unit,
        catch: (ResponseException) -> Unit = {},
        isShowDialog: Boolean = false,
        onStart: () -> Unit = {},
        onCompletion: () -> Unit = {}
    ) {
        flow { emit(block()) }
            .flowOn(Dispatchers.IO)
            .onStart {
                if (isShowDialog) setLoadingEffect(true)
                onStart()
            }
            .onCompletion { cause ->
                if (isShowDialog) setLoadingEffect(false)
                onCompletion()
            }
            .catchResponseException { catch(it) }
            .collect {
                // Hands over the whole response, with no isSuccess check.
                success(it)
            }
    }


    /**
     * 抽象方法，处理事件的具体逻辑
     * 子类实现此方法以处理事件。
     * @param event 事件类型
     */
    abstract fun handleEvent(event: Event)


    /**
     * 订阅事件
     * 实现事件的自动处理和分发给对应子类的 handleEvent 方法处理。
     * 使用 SharedFlow  事件共享， 事件只处理一次。
     */
    private fun subscribeEvents() {
        viewModelScope.launch {
            // Events are handled one at a time here, so a slow handleEvent delays the next event.
            event.collect { handleEvent(it) }
        }
    }

    /**
     * 发送事件
     * 调用 event 发送事件的具体逻辑
     * @param event 事件类型
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch {
            // Runs in a new coroutine, so sendEvent returns at once without waiting for delivery.
            _event.emit(event)
        }
    }

    /**
     * 设置副作用
     * UI 层监听此变化，并根据副作用执行相应的操作。
     *
     * @param builder 副作用类型
     */
    fun setEffect(builder: () -> Effect) {
        // The builder runs right away on the caller's thread; only the send is deferred.
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }


    fun setLoadRefreshState(reduce: LoadRefreshState.() -> LoadRefreshState) {
        // The reducer gets the current value as its receiver, for example { copy(...) }, and its
        // result replaces that value.
        val newState = _loadRefreshState.value.reduce()
        _loadRefreshState.value = newState
    }

    fun setLoadingEffect(loading: Boolean) {
        // Each flag is sent in its own coroutine and waits there until a collector takes it.
        viewModelScope.launch { _loadingEffect.send(loading) }
    }

    /**
     * 设置PageState。
     * 如并根据需要在 UI 显示无网路,无数据 等
     *
     * @param reduce  PageState 表示。
     */
    fun setPageState(reduce: PageState.() -> PageState) {
        val newState = _pageState.value.reduce()
        _pageState.value = newState
    }



    /**
     * 设置状态
     * 通过 handleEvent设置  _state 值 ，触发 UI 更新。
     *
     * @param reduce  State 表示。
     */
    fun setState(reduce: State.() -> State) {
        //更新状态
        val newState = _state.value.reduce()
        // Collectors of state get the new value unless it equals the old one.
        _state.value = newState
    }
}
