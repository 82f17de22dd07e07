package app.injection;

/**
 * Factory contract with an Object argument. Implementations validate the type.
 */
public interface ArticleSubcomponentFactoryE extends p30.b_2 {
    @Override
    p30.c_2 create(Object instance);
}
