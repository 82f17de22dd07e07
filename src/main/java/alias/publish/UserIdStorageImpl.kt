/*
 * Keeps the user id in three places: a stored value, an in-memory field and a BehaviorSubject. At
 * construction it loads the stored id or generates a new one. Every update goes through setUserId,
 * which writes all three, so both userId() and later subscribers see the latest id.
 */
package alias.publish

import app.sdk.engine.StoredValue
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.sdk.logging.Logger
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import app.sdk.option.toOption

/**
 * Stores the user id and emits its changes.
 */
class UserIdStorageImpl(
    private val repository: StoredValue<String?>,
    private val logger: Logger,
    private val userIdGeneratorFunc: () -> String,
) : UserIdStorage {
    /**
     * The BehaviorSubject replays the latest id to each new subscriber.
     */
    private val userIdSubject = BehaviorSubject.create<String>()

    /**
     * The init block assigns this on both of its branches before anything can read it.
     */
    private lateinit var userId: String

    init {
        when (val storedUserId = repository.get().toOption()) {
            is NoneOption -> {
                logger.d(message = GenerateNewUserIdLogMessage)
                newUserId()
            }
            is SomeOption -> {
                userId = storedUserId.value
                userIdSubject.onNext(storedUserId.value)
            }
        }
    }

    internal fun newUserId() {
        logger.d(message = NewUserMessage)
        val newId = userIdGeneratorFunc()

        setUserId(newId)
    }

    override fun setUserId(id: String) {
        logger.d(message = UserIdUpdateMessage(id))
        repository.store(id)
        userId = id
        userIdSubject.onNext(id)
    }

    override fun userId(): String = userId

    /**
     * distinctUntilChanged suppresses the same id being set twice in a row.
     */
    override fun userIdObservable(): Observable<String> = userIdSubject.distinctUntilChanged()
}
