package com.platform.usercenter.tools.id;

/**
 * Makes ids (trace ids and the like).
 */
public interface IdProvider {

    Id generate(IdRequest request);

    /** A generated id. */
    final class Id {
        private final String value;

        public Id(String value) {
            this.value = value;
        }

        public String unique() {
            return value;
        }
    }
}
