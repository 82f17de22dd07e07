package ch.valneza.unity.domain.usecases.app

/**
 * The base component's URL parameter processor, handed to the article navigator
 * (DeepLinkHandlerFactory). Its callers use no member of it yet.
 */
class UrlParamsProcessor
