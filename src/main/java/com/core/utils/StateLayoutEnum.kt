package com.core.utils

/**
 * The state of a page's data: loading, shown, failed or empty.
 */
enum class StateLayoutEnum {
    LOADING, COMPLETE, ERROR, EMPTY
}
