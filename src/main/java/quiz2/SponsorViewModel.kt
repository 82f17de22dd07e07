/*
 * Resolves quiz info on the io dispatcher, then posts the top image and the big and small sponsor
 * entries from a map of sponsor file URIs.
 */
package quiz2

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.quiz2.SponsorFile
import ch.valneZa.i20Min.quiz.domain.models.SponsorInfo
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import quiz3.QuizInfoLoader

class SponsorViewModel(private val infoUseCase: QuizInfoLoader, appDispatchers: AppDispatchers) {

    private val scope = CoroutineScope(appDispatchers.io)

    val topImage = MutableLiveData<Uri>()
    val bigImage = MutableLiveData<SponsorInfo>()
    val smallImage = MutableLiveData<SponsorInfo>()

    fun hideSmallImage() {
        // Skips the post when already cleared; value reflects only posts already delivered.
        if (smallImage.value != null) {
            smallImage.postValue(null)
        }
    }

    fun publish(values: Map<SponsorFile, Uri>) {
        scope.launch {
            // A missing map entry passes null; a null info still posts the images, just with a
            // null title.
            val info = infoUseCase.getQuizInfo(values[SponsorFile.INFO])

            topImage.postValue(values[SponsorFile.SPONSOR_TOP_IMAGE])

            bigImage.postValue(SponsorInfo(info?.sponsor?.title, values[SponsorFile.SPONSOR_BIG_IMAGE]))
            smallImage.postValue(SponsorInfo(info?.sponsor?.title, values[SponsorFile.SPONSOR_SMALL_IMAGE]))
        }
    }
}
