package app.quiz.data;

import dagger.internal.Factory;
import file.FileRepository;

/** The quiz file reader; it holds nothing, so one shared instance serves every component. */
public final class HandlerFactory implements Factory<FileRepository> {
    public static final HandlerFactory instance = new HandlerFactory();

    public HandlerFactory() {
    }

    @Override
    public FileRepository get() {
        return newInstance();
    }

    public static HandlerFactory create() {
        return instance;
    }

    public static FileRepository newInstance() {
        return new FileRepository();
    }
}
