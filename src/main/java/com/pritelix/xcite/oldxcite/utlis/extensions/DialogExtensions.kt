/*
 * Turns HTTP failures into calls on DialogService, choosing the icon, title, description, button
 * key and click action for each case. Two overloads switch on the HttpResult kind, one for an
 * Error and one for an HttpErrorThrowable. A third takes a plain title and message. The top-level
 * handleHttpErrorFor only forwards to the Error overload, with the arguments reordered. Connection
 * and timeout failures get the internet icon and the caller's retry. Client errors with codes 1010
 * or 1011 open the session dialog instead of the error dialog.
 */
package com.pritelix.xcite.oldxcite.utlis.extensions

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.domain.entities.ext.HttpErrorThrowable
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.HttpResult
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService

/**
 * Sent as errorCode when a failure has no code, and always by the title-and-message overload.
 */
const val INVALID_ERROR_CODE = -1

/** The form the view models call: the dialog service first, then the error. */
@JvmName("handleHttpErrorFor")
fun handleHttpError(dialogService: DialogService, httpError: Error, action: (() -> Unit)? = null) {
    dialogService.handleHttpError(httpError, action)
}

fun DialogService.handleHttpError(
    httpError: Error,
    onRetry: (() -> Unit)? = null
) {
    // Example: an Error with cause TIMEOUT and a null code opens the internet dialog with code -1
    // and the given onRetry. Outside the connection and client cases, a missing code becomes 0
    // rather than INVALID_ERROR_CODE.
    when (httpError.cause) {
        HttpResult.NO_CONNECTION,
        HttpResult.TIMEOUT -> openErrorDialog(
            errorIconRes = R.drawable.ic_icon_internet,
            errorCode = httpError.code ?: INVALID_ERROR_CODE,
            errorTitle = "internetNotAvailable",
            errorDescription = "internetNotAvailableDescription",
            errorButtonLocalTextKey = "retry",
            onRetryClickListener = onRetry
        )

        HttpResult.CLIENT_ERROR -> {
            when (httpError.code) {
                // Codes 1010 and 1011 go to the session dialog, which receives no retry action at
                // all.
                1010,
                1011 -> showSessionErrorDialog(
                    errorTitle = "error",
                    errorIconRes = R.drawable.ic_icons_server,
                    errorDescription = httpError.errorMessage.orEmpty()
                )

                // For 1023 and 1029 the button uses the "okay" key and only closes the dialog, so
                // the caller's onRetry never runs. The !! cannot fail here because the code just
                // matched a literal.
                1023,
                1029 -> openErrorDialog(
                    errorCode = httpError.code!!,
                    errorIconRes = R.drawable.ic_icons_server,
                    errorTitle = "error",
                    errorDescription = httpError.errorMessage.orEmpty(),
                    errorButtonLocalTextKey = "okay",
                    onRetryClickListener = {
                        hideErrorDialog()
                    }
                )

                else -> openErrorDialog(
                    errorIconRes = R.drawable.ic_icons_server,
                    errorCode = httpError.code ?: INVALID_ERROR_CODE,
                    errorTitle = "error",
                    errorDescription = httpError.errorMessage.orEmpty(),
                    errorButtonLocalTextKey = "retry",
                    onRetryClickListener = onRetry
                )
            }
        }
        else -> openErrorDialog(
            errorIconRes = R.drawable.ic_icons_server,
            errorCode = httpError.code ?: 0,
            errorTitle = "error",
            errorDescription = httpError.errorMessage.orEmpty(),
            errorButtonLocalTextKey = "retry",
            onRetryClickListener = onRetry
        )
    }
}

/**
 * Applies the same mapping as the Error overload, read from httpResult. The difference is that
 * codes 1023 and 1029 fall to the generic client-error dialog, with retry.
 */
fun DialogService.handleHttpError(
    httpError: HttpErrorThrowable,
    onRetry: (() -> Unit)? = null
) {
    when (httpError.httpResult) {
        HttpResult.NO_CONNECTION,
        HttpResult.TIMEOUT -> openErrorDialog(
            errorIconRes = R.drawable.ic_icon_internet,
            errorCode = httpError.code ?: INVALID_ERROR_CODE,
            errorTitle = "internetNotAvailable",
            errorDescription = "internetNotAvailableDescription",
            errorButtonLocalTextKey = "retry",
            onRetryClickListener = onRetry
        )

        HttpResult.CLIENT_ERROR -> {
            when (httpError.code) {
                1010,
                1011 -> showSessionErrorDialog(
                    errorTitle = "error",
                    errorIconRes = R.drawable.ic_icons_server,
                    errorDescription = httpError.errorMessage.orEmpty()
                )

                else -> openErrorDialog(
                    errorIconRes = R.drawable.ic_icons_server,
                    errorCode = httpError.code ?: INVALID_ERROR_CODE,
                    errorTitle = "error",
                    errorDescription = httpError.errorMessage.orEmpty(),
                    errorButtonLocalTextKey = "retry",
                    onRetryClickListener = onRetry
                )
            }
        }
        else -> openErrorDialog(
            errorIconRes = R.drawable.ic_icons_server,
            errorCode = httpError.code ?: 0,
            errorTitle = "error",
            errorDescription = httpError.errorMessage.orEmpty(),
            errorButtonLocalTextKey = "retry",
            onRetryClickListener = onRetry
        )
    }
}

// Uses the given title with the internet icon when a message is present, else a generic error.
fun DialogService.handleHttpError(
    title: String,
    message: String,
    onRetry: (() -> Unit)? = null
) {

    // With an empty message the given title is dropped in favour of the "error" key and the server
    // icon. The empty message is still passed as the description.
    if (message.isNotEmpty()) {
        openErrorDialog(
            errorIconRes = R.drawable.ic_icon_internet,
            errorCode = INVALID_ERROR_CODE,
            errorTitle = title,
            errorDescription = message,
            errorButtonLocalTextKey = "retry",
            onRetryClickListener = onRetry
        )
    } else {
        openErrorDialog(
            errorIconRes = R.drawable.ic_icons_server,
            errorCode = INVALID_ERROR_CODE,
            errorTitle = "error",
            errorDescription = message,
            errorButtonLocalTextKey = "retry",
            onRetryClickListener = onRetry
        )
    }
}
