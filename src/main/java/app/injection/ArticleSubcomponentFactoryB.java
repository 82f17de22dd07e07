package app.injection;

/**
 * Object-typed factory contract. The argument type is enforced only by implementations.
 */
public interface ArticleSubcomponentFactoryB extends p30.b_2 {
    @Override
    p30.c_2 create(Object instance);
}
