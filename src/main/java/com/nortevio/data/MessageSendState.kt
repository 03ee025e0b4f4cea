/*
 * Lists message sending states, telling send failures apart from image-upload failures.
 */
package com.nortevio.data

enum class MessageSendState {
    SENDING, SUCCESS, ERROR_SEND, ERROR_UPLOAD_IMG
}
