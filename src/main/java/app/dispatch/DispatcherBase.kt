/*
 * Common base joining main-thread coroutine dispatching with delay scheduling for handler
 * dispatchers.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class DispatcherBase : MainCoroutineDispatcher(), Delay
