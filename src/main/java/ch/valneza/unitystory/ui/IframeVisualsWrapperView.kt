/*
 * Hosts an embed's iframe in a WebView and decides, gesture by gesture, whether the scrolling
 * parent may intercept touches. load sizes the container, takes the base URL from the iframe src,
 * registers a JavaScript interface and injects a script that reports whether the iframe content
 * can still scroll. dispatchTouchEvent reads the interface's innerScrollAvailable flag together
 * with firstScrollHandled, both of which reset and onParentScroll also change. Immersive embeds
 * start with firstScrollHandled false, so their WebView claims no touches until a caller sets it.
 */
package ch.valneza.unitystory.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getScreenHeight
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory
import ch.valneza.unitystory.databinding.UnityVisualWrapperBinding
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.updateBottomPadding
import ch.valneza.unitystory.misc.extensions.updateLeftPadding
import ch.valneza.unitystory.misc.extensions.updateRightPadding
import compat.ViewApi29Compat

class IframeVisualsWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout.
     */
    private var binding: UnityVisualWrapperBinding = UnityVisualWrapperBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Registered with the WebView under APP_INTERFACE_JS_NAME; the injected script calls
     * scrollAvailable and scrollNotAvailable on it, and this view reads its innerScrollAvailable
     * flag when routing touches.
     */
    private val jsObject = IframeVisualsWebInterface()

    private var isImmersive = false

    var firstScrollHandled = false
    /**
     * Inset in pixels from the WebView edges; a press inside that border is not claimed for the
     * WebView. It is set to 60dp on every load.
     */
    private var skipScrollPadding = 0

    init {
        // API 29+ specific view setup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewApi29Compat.configure(this)
        }
    }

    private fun extractIframeSrc(html: String): String? {
        // Captures the first double-quoted src of an iframe tag, e.g. <iframe width="1"
        // src="/embed/1"> gives /embed/1; a single-quoted or unquoted src returns null.
        val regex = Regex("<iframe[^>]+src=\"([^\"]+)\"")
        return regex.find(html)?.groups?.get(1)?.value
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The WebView claims the gesture only when inner scrolling is possible, the first
                // scroll has been handled and the press lies inside the inset area; a press in the
                // border leaves the earlier disallow state unchanged.
                if (jsObject.innerScrollAvailable && firstScrollHandled
                ) {
                    val x = event.x
                    val y = event.y
                    // Each WebView bound is shrunk by skipScrollPadding; e.g. with 150px padding
                    // and the WebView spanning 0 to 1080 horizontally, x must lie between 150 and
                    // 930.
                    if (x >= binding.webView.left + skipScrollPadding && x <= binding.webView.right - skipScrollPadding && y >= binding.webView.top + skipScrollPadding && y <= binding.webView.top + binding.webView.height - skipScrollPadding) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // As soon as the flag reports no inner scroll, the parent may intercept again in
                // the middle of the gesture.
                if (!jsObject.innerScrollAvailable) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Releasing the claim when a gesture ends or is cancelled lets the next gesture
                // start from the parent's default.
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            @Suppress("DEPRECATION")
            MotionEvent.ACTION_POINTER_2_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }

        }
        // Events are always passed on, so the WebView receives them whether or not the parent may
        // intercept.
        return super.dispatchTouchEvent(event)
    }

    fun load(element: DomainArticleElement, defaultBaseUrl: String) {
        skipScrollPadding = context.convertDpToPixels(60)
        // Any occurrence of the substring immersive in the embed code marks it immersive; a null
        // embed code does not.
        isImmersive = element.embedCode?.contains("immersive") == true
        // Runs after isImmersive is updated, because reset derives firstScrollHandled from it.
        reset()

        val height = context.getScreenHeight()
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_normal)

        // Immersive embeds get the screen height plus the margin; others get 60 percent, e.g. a
        // 2000px screen gives 1200px.
        binding.mainView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            if (isImmersive) (height + margin) else (height * 0.6f).toInt()
        )

        binding.mainView.requestLayout()
        binding.mainView.updateBottomPadding(margin)

        // Only non-immersive embeds are inset horizontally by ticker_video_margin.
        if (!isImmersive) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.ticker_video_margin)
            binding.mainView.updateLeftPadding(padding)
            binding.mainView.updateRightPadding(padding)
        }

        // Relative references in the loaded HTML resolve against this URL, which falls back to
        // defaultBaseUrl when no iframe src is found.
        val baseUrl = extractIframeSrc(element.embedCode.orEmpty()) ?: defaultBaseUrl


        val webView = binding.webView
        webView.initSettingsForStory()
        webView.addJavascriptInterface(jsObject, APP_INTERFACE_JS_NAME)


        // The scroll script is appended after the embed markup in an immediately invoked function,
        // so the iframe it queries already exists when it runs.
        webView.loadDataWithBaseURL(
            baseUrl, "${element.embedCode.orEmpty()}<script>(function(){$APP_SCROLL_JS})();</script>",
            "text/html",
            "utf-8",
            null
        )
    }


    /**
     * A parent scroll re-enables inner scrolling, so the next press inside the WebView may claim
     * the gesture again.
     */
    fun onParentScroll() {
        jsObject.innerScrollAvailable = true
    }

    fun reset() {
        // Non-immersive embeds count the first scroll as already handled; immersive ones wait for
        // a caller to set it.
        firstScrollHandled = !isImmersive
        jsObject.innerScrollAvailable = true
    }

    companion object {
        const val APP_INTERFACE_JS_NAME = "appInterface"

        /**
         * Once the iframe loads, the script plays and pauses every video. It reports
         * scrollAvailable while the iframe document sits between its top and bottom, and
         * scrollNotAvailable at either end or when a touch drags more than 10px past an edge,
         * downwards at the top or upwards at the bottom.
         */
        const val APP_SCROLL_JS = """
            const iframe = document.querySelector('iframe');
            iframe.addEventListener('load', function() {
                let isTouching = false;
                let lastTouchY = 0;
                const threshold = 10;
                const iframeDocument = iframe.contentDocument || iframe.contentWindow.document; 
                
                iframeDocument.querySelectorAll("video").forEach(video => {
                        video.play();
                        video.pause();
                    });
            
                iframeDocument.addEventListener('scroll', function() {
                        const scrollTop = iframeDocument.documentElement.scrollTop || iframeDocument.body.scrollTop;
                        const scrollHeight = iframeDocument.documentElement.scrollHeight;
                        const clientHeight = iframeDocument.documentElement.clientHeight;

                        if (scrollTop > 0 && scrollTop + clientHeight < scrollHeight) {
                          appInterface.scrollAvailable();
                        } else if (scrollTop === 0) {
                          appInterface.scrollNotAvailable();
                        } else if (scrollTop + clientHeight >= scrollHeight) {
                          appInterface.scrollNotAvailable();
                        }                                     
                }); 
                
                iframeDocument.addEventListener('touchstart', function() {
                    isTouching = true;
                    lastTouchY = event.touches[0].clientY;
                });
    
                iframeDocument.addEventListener('touchend', function() {
                    isTouching = false;
                });
            
                iframeDocument.addEventListener('touchmove', function(event) {
                    const scrollTop = iframeDocument.documentElement.scrollTop || iframeDocument.body.scrollTop;
                    const scrollHeight = iframeDocument.documentElement.scrollHeight;
                    const clientHeight = iframeDocument.documentElement.clientHeight;

                    const currentTouchY = event.touches[0].clientY;
                    const deltaY = currentTouchY - lastTouchY;
                    
                    if (isTouching && Math.abs(deltaY) > threshold) {
                        if ((scrollTop === 0 && deltaY > 0) || 
                            (scrollTop + clientHeight >= scrollHeight && deltaY < 0)) {
                                appInterface.scrollNotAvailable();
                        } 
                     }
                 });
            });
        """
    }
}
