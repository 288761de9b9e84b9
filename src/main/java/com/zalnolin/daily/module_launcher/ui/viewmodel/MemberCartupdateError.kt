/*
 * Handles cart update failures by doing nothing with the collector or the error.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun memberCartupdateError(collector: FlowCollector<Any?>, e: Throwable) {
}
