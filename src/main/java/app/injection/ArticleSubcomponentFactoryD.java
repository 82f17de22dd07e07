package app.injection;

/**
 * Object-typed create. Implementations decide which instance type they accept.
 */
public interface ArticleSubcomponentFactoryD extends p30.b_2 {
    @Override
    p30.c_2 create(Object instance);
}
