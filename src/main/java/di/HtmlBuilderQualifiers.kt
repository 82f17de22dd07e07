package di

import javax.inject.Qualifier

/** The set of HTML element handlers that the overlay HTML builder runs. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ElementBuilderQualifier

/** The handler of the overlay's title element. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HtmlTitleQualifier

/** The handler of plain HTML elements. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HtmlElementTagQualifier

/** The handler of image elements. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HtmlImageTagQualifier

/** The handler of link elements. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HtmlLinkTagQualifier

/** The handler of the login-wall element. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HtmlLoginWallTagQualifier
