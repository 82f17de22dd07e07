package app.injection;

/**
 * Factory contract taking Object. Implementations cast and check the argument.
 */
public interface ArticleSubcomponentFactory2 extends p30.b_2 {
    @Override
    p30.c_2 create(Object instance);
}
