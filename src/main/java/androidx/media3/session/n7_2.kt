/*
 * Gives one captured target several callback roles. These are applying a pending update to a
 * controller, forwarding play state to an event listener, and starting rule downloads once a model
 * file arrives. It also deletes web view data for a channel message and matches in-app campaigns
 * against a trigger name.
 */
package androidx.media3.session

import com.google.internal.firebase.inappmessaging.v1.`CampaignProto$ThickContent`
import download.FileCallback
import exo.EventListener
import exo.PlaybackInfo
import exoutil.Event
import io.reactivex.functions.Predicate
import messaging.MessageHandler
import messaging.MessageReply
import ondevice.Model
import ondevice.RuleFileCallback
import ondevice.TaskHandler
import java.io.File

public class n7_2(
    @JvmField public val target: Any
) : c8_2, FileCallback, MessageHandler<Any?>, Event<Any?>, Predicate<Any> {

    override fun a(controller: j6_2) {
        // Nothing happens unless the controller is connected and its k collection is empty. The
        // update is then applied only if its c is larger than the current one, for example 5 over
        // 3, and nf_2.a accepts the pair.
        if (controller.isConnected() && controller.k.isEmpty()) {
            val current = controller.o.c
            val currentValue = current.c
            val update = target as gg_2
            if (currentValue < update.c && nf_2.a(update, current)) {
                controller.o = controller.o.f(update)
            }
        }
    }

    override fun invoke(o: Any?) {
        (o as EventListener).onIsPlayingChanged((target as PlaybackInfo).isPlaying())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(file: File) {
        val handlers = target as List<TaskHandler>
        val model = Model.build(file)
        // If the file yields no model, no rule files are downloaded. Otherwise each handler gets a
        // download named name_version_rule, such as "foo_2_rule".
        if (model != null) {
            for (handler in handlers) {
                val fileName = "${handler.name}_${handler.version}_rule"
                val uri = handler.ruleUri
                TaskHandler.download(uri, fileName, RuleFileCallback(handler, model))
            }
        }
    }

    override fun onMessage(message: Any?, reply: MessageReply<Any?>) {
        val api = target as io.flutter.plugins.webviewflutter.z0_2
        var wrapped = ArrayList<Any?>()
        val args = message as ArrayList<*>
        // A null identifier is passed on as null, and any other number is widened to Long. The
        // reply is [null] on success; a thrown error is turned into the reply by p_2.a instead of
        // propagating.
        val identifier = args[0] as Number?
        try {
            api.deleteAllData(identifier?.toLong())
            wrapped.add(0, null)
        } catch (th: Throwable) {
            wrapped = io.flutter.plugins.webviewflutter.p_2.a(th)
        }
        reply.reply(wrapped)
    }

    override fun test(o: Any): Boolean {
        val content = o as `CampaignProto$ThickContent`
        val trigger = target as String
        var result = false
        // An ON_FOREGROUND trigger matches any test campaign outright. Otherwise the campaign
        // matches when any condition's in-app trigger text or event name equals the trigger, and
        // an empty condition list gives false.
        if (trigger == "ON_FOREGROUND" && content.getIsTestCampaign()) {
            result = true
        } else {
            val conditions = content.getTriggeringConditionsList()
            for (condition in conditions) {
                val matches = condition.getFiamTrigger().toString() == trigger
                        || condition.getEvent().getName() == trigger
                if (matches) {
                    result = true
                    break
                }
            }
        }
        return result
    }
}
