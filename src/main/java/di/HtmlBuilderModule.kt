/*
 * Creates five HTML element handlers from the Context, each under its own qualifier, so Dagger can
 * tell apart five bindings of the same ElementHandler type. provideHtmlBuilder then collects all
 * five into one set under ElementBuilderQualifier. None of the providers is scoped, so each
 * injection builds new handler objects.
 */
package di

import android.content.Context
import app.overlay4.ElementHandler
import app.overlay4.HtmlElementHandler
import app.overlay4.ImageElementHandler
import app.overlay4.LinkElementHandler
import app.overlay4.LoginElementHandler
import app.overlay4.TitleElementHandler
import dagger.Module
import dagger.Provides

@Module
class HtmlBuilderModule {

    /**
     * setOf iterates in argument order: title, element, image, link, then login wall. It also
     * drops any element equal to one already added.
     */
    @Provides
    @ElementBuilderQualifier
    fun provideHtmlBuilder(
        @HtmlTitleQualifier titleBuilder: ElementHandler,
        @HtmlElementTagQualifier htmlBuilder: ElementHandler,
        @HtmlImageTagQualifier imageBuilder: ElementHandler,
        @HtmlLinkTagQualifier linkBuilder: ElementHandler,
        @HtmlLoginWallTagQualifier loginBuilder: ElementHandler
    ): Set<ElementHandler> =
        setOf(
            titleBuilder,
            htmlBuilder,
            imageBuilder,
            linkBuilder,
            loginBuilder
        )

    @Provides
    @HtmlLoginWallTagQualifier
    fun getHtmlLoginBuilder(context: Context): ElementHandler =
        LoginElementHandler(context)

    @Provides
    @HtmlTitleQualifier
    fun getTitleBuilder(context: Context): ElementHandler =
        TitleElementHandler(context)

    @Provides
    @HtmlElementTagQualifier
    fun getHtmlHtmlBuilder(context: Context): ElementHandler =
        HtmlElementHandler(context)

    @Provides
    @HtmlImageTagQualifier
    fun getHtmlImageBuilder(context: Context): ElementHandler =
        ImageElementHandler(context)

    @Provides
    @HtmlLinkTagQualifier
    fun getHtmlLinkBuilder(context: Context): ElementHandler =
        LinkElementHandler(context)
}
