package unnamed;

import java.io.File;

public final class DatabaseProvider implements lo5 {
    public final lo5<zr5> contextProvider;
    public final lo5<nr5> settingsProvider;
    public final lo5<File> fileProvider;

    public DatabaseProvider(lo5<zr5> contextProvider, lo5<nr5> settingsProvider, lo5<File> fileProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public final Object a() {
        return new br5(ko5.b(this.contextProvider), ko5.b(this.settingsProvider), ko5.b(this.fileProvider));
    }
}
