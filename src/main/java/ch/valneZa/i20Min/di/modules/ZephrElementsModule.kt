/*
 * Provides five element builders, each built on the injected Context and bound under its own
 * @Named qualifier, then gathers them into one Set<ZephrHtmlBuilder>. All five share the
 * ZephrHtmlBuilder type, so the names are what let Dagger tell the bindings apart, and the set
 * provider asks for each by its name. No provider here is scoped, so each request for the set
 * builds five new builders.
 */
package ch.valneZa.i20Min.di.modules

import android.content.Context
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrHtmlBuilder
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrHtmlHtmlBuilder
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrHtmlImageBuilder
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrHtmlLinkBuilder
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrHtmlLoginBuilder
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrTitleBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The element builders of the Zephr overlay, handed to ZephrAssembler as one set. */
@Module
class ZephrElementsModule {
    @Provides
    @Named("zephrTitle")
    fun getZephrTitleBuilder(context: Context): ZephrHtmlBuilder = ZephrTitleBuilder(context)

    @Provides
    @Named("zephrHtml")
    fun getZephrHtmlHtmlBuilder(context: Context): ZephrHtmlBuilder = ZephrHtmlHtmlBuilder(context)

    @Provides
    @Named("zephrImage")
    fun getZephrHtmlImageBuilder(context: Context): ZephrHtmlBuilder = ZephrHtmlImageBuilder(context)

    @Provides
    @Named("zephrLink")
    fun getZephrHtmlLinkBuilder(context: Context): ZephrHtmlBuilder = ZephrHtmlLinkBuilder(context)

    @Provides
    @Named("zephrLogin")
    fun getZephrHtmlLoginBuilder(context: Context): ZephrHtmlBuilder = ZephrHtmlLoginBuilder(context)

    /**
     * setOf keeps the order given here when the set is iterated: title, html, image, link, login.
     */
    @Provides
    fun provideZephrHtmlBuilder(
        @Named("zephrTitle") titleBuilder: ZephrHtmlBuilder,
        @Named("zephrHtml") htmlBuilder: ZephrHtmlBuilder,
        @Named("zephrImage") imageBuilder: ZephrHtmlBuilder,
        @Named("zephrLink") linkBuilder: ZephrHtmlBuilder,
        @Named("zephrLogin") loginBuilder: ZephrHtmlBuilder
    ): Set<ZephrHtmlBuilder> = setOf(titleBuilder, htmlBuilder, imageBuilder, linkBuilder, loginBuilder)
}
