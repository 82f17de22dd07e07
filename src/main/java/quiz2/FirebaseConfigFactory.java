package quiz2;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import d70.a_2;
import r30.e_2;
import r30.k_2;
import r30.m_2;

public final class FirebaseConfigFactory implements e_2 {
    public final k_2 firebaseConfigProvider;

    public FirebaseConfigFactory(k_2 firebaseConfigProvider) {
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    /**
     * Builds a new JokerViewModel on every call. The cast throws ClassCastException if the
     * provider yields another type.
     */
    @Override
    public final JokerViewModel get() {
        return newInstance((FirebaseConfigValuesProvider) firebaseConfigProvider.get());
    }

    /**
     * Adapts a_2 through m_2.asDaggerProvider, then uses the k_2 constructor.
     */
    public static FirebaseConfigFactory create(
            a_2 firebaseConfigProvider) {
        return new FirebaseConfigFactory(m_2.asDaggerProvider(firebaseConfigProvider));
    }

    public static FirebaseConfigFactory create(
            k_2 firebaseConfigProvider) {
        return new FirebaseConfigFactory(firebaseConfigProvider);
    }

    public static JokerViewModel newInstance(FirebaseConfigValuesProvider firebaseConfig) {
        return new JokerViewModel(firebaseConfig);
    }
}
