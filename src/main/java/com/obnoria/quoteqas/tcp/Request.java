package com.obnoria.quoteqas.tcp;

/**
 * What a packet is asked for; the factory turns it into a Packet.
 */
public class Request {

    private final int command;

    private Request(Builder builder) {
        this.command = builder.command;
    }

    public int command() {
        return command;
    }

    public static class Builder {
        private int command;

        public Builder command(int command) {
            this.command = command;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
