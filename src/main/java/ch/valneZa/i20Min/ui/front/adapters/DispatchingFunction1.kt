/*
 * One Function1 class standing in for four callbacks: kind picks the receiver type and method that
 * get the argument, and the result comes back as Any?.
 */
package ch.valneZa.i20Min.ui.front.adapters

import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.comments.ui.footer.CommentsFooterView
import ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationFragment
import app.community.ButtonStyleType
import app.navigation.applyButtonStyle

/**
 * receiver and p1 must have the types that kind expects, or the casts throw ClassCastException.
 */
class DispatchingFunction1(val receiver: Any, val kind: Int) :
  kotlin.jvm.functions.Function1<Any?,Any?>{
  override fun invoke(p1:Any?) =
    when(kind) {
      0 -> (receiver as ArticlesAdapter).getStickyAdLayoutId(p1 as String)
      1 -> (receiver as LeserReporterPersonalInformationFragment).onInputChanged(p1 as String)
      2 ->
      {
        val value = p1 as ButtonStyleType?
        val `this` = receiver as MainActivity
        when(value)
        {
          null -> Unit
          else ->
          {
            // setTSSEnabled gets false only for VIDEO; both TTS buttons then take the style's
            // circle colors.
            `this`.binding.optionsToolbar.setTSSEnabled(value != ButtonStyleType.VIDEO)
            val colors = `this`.articleFunctionStyleProvider.getCircleButtonStyle(value)
            val playPauseTTSButton = `this`.binding.playPauseTTSButton
            playPauseTTSButton.applyButtonStyle(colors)
            val speedTTSButton = `this`.binding.speedTTSButton
            speedTTSButton.applyButtonStyle(colors)
            `this`.navigationHelper.applyBackButtonStyle(value)
          }
        }
      }
      else -> (receiver as CommentsFooterView).sendComplaintComment(p1 as NewCommentModel)
    }
}
