/*
 * An empty open base type that response models such as HandshakeResponse extend.
 */
package de.landetro.core.data.api.response

open class BaseResponse
