package app.injection;

/**
 * Factory contract whose create accepts any Object, so implementations cast.
 */
public interface ArticleSubcomponentFactoryC extends p30.b_2 {
    @Override
    p30.c_2 create(Object instance);
}
