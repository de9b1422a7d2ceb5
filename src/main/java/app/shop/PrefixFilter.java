/*
 * File-name filter for FileCachePresenter.deleteByPrefix: accepts names that begin with the given
 * prefix, comparing case-sensitively.
 */
package app.shop;

import java.io.File;
import java.io.FilenameFilter;

class PrefixFilter implements FilenameFilter {
    final String prefix;
    final FileCachePresenter presenter;

    PrefixFilter(FileCachePresenter presenter, String prefix) {
        this.presenter = presenter;
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith(prefix);
    }
}
