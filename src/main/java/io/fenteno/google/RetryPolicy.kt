/*
 * Schedules billing reconnection attempts and deferred billing tasks on coroutines.
 * connectionRetryPolicy keeps at most one running retry job in retryJob.
 * cancelConnectionRetryPolicy stops and clears that job so a later call can start anew.
 * taskExecutionRetryPolicy runs independently in the caller's scope.
 */
package io.fenteno.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import io.fenteno.ext.PLYLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object RetryPolicy {

    private var retryCounter = AtomicInteger(1)
    @Volatile
    private var retryJob: Job? = null

    /**
     * The SupervisorJob keeps a failure in one retry job from cancelling the scope, so later jobs
     * can still launch.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private const val MAX_RETRY = 5
    private const val TASK_DELAY_MILLIS = 2000L
    private const val BASE_DELAY_MILLIS = 1000L


    fun connectionRetryPolicy(
        block: () -> Unit
    ) {
        if (retryJob?.isActive == true) {
            PLYLogger.d("[RetryPolicy] Connection retry already in progress.")
            return
        }
        // Each attempt waits one second and then calls block, five times in all, about five
        // seconds. The loop does not check whether block succeeded, so only
        // cancelConnectionRetryPolicy ends it early.
        retryJob = coroutineScope.launch {
            for (attempt in 1..MAX_RETRY) {
                PLYLogger.d("[RetryPolicy] Connection retry attempt: $attempt. Waiting for $BASE_DELAY_MILLIS ms.")
                delay(BASE_DELAY_MILLIS)
                block()
            }
            PLYLogger.d("[RetryPolicy] Maximum connection retry attempts reached. Stopping.")
        }
    }

    fun cancelConnectionRetryPolicy() {
        retryJob?.cancel()
        retryJob = null
        PLYLogger.d("[RetryPolicy] Connection retry cancelled.")
    }

    fun resetConnectionRetryPolicyCounter() {
        retryCounter.set(1)
        PLYLogger.d("[RetryPolicy] Connection retry counter reset to 1.")

    }

    // Runs the task right away when connected, otherwise reconnects and runs it after a fixed delay.
    @JvmSynthetic
    internal fun taskExecutionRetryPolicy(
        billingClient: BillingClient,
        listener: BillingClientStateListener,
        scope: CoroutineScope,
        task: () -> Unit
    ) {
        scope.launch {
            if (billingClient.isReady) {
                task()
                return@launch
            }

            billingClient.startConnection(listener)
            // After two seconds the task runs whether or not the connection has finished by then.
            delay(TASK_DELAY_MILLIS)
            task()
        }
    }

}
