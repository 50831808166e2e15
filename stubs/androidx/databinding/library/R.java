// Stand-in for androidx.databinding.library.R (the R class of databinding-runtime, not served).
// Only the view tag id the bindings store themselves under; the id is the app's own
// R.id.dataBinding (src/main/res/values/stubs_databinding_ids.xml).
package androidx.databinding.library;

public final class R {

    private R() {
    }

    public static final class id {

        /**
         * Tag key under which a root view holds its ViewDataBinding.
         */
        public static final int dataBinding = com.evbelor.hmark.toc.intl.R.id.dataBinding;

        private id() {
        }
    }
}
