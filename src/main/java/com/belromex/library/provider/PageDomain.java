package com.belromex.library.provider;

import com.belromex.library.provider.pageConfig.DXDomainConfig;
import com.belromex.library.provider.pageConfig.PageDomainType;

/**
 * The page URL of a page type in the environment the ParameterGetter given to RetrofitFactory.init
 * chooses (production without one); null for a page the table lacks. Like ServerDomain, it follows
 * the efs.server setting.
 */
public class PageDomain {

    public static final Companion Companion = new Companion();

    private PageDomain() {
    }

    public static String get(PageDomainType type) {
        ParameterGetter getter = ServerDomain.getParameterGetter();
        return ServerDomain.local(DXDomainConfig.getDomain(getter != null && getter.isDevelop()).get(type));
    }

    /**
     * The Kotlin-style companion some callers reach get through.
     */
    public static final class Companion {
        private Companion() {
        }

        public String get(PageDomainType type) {
            return PageDomain.get(type);
        }
    }
}
