/*
 * Defines a snapshot that wraps a completed download snapshot. It keeps the same id, reports
 * status 4 instead of -3, and exposes the wrapped snapshot through getOriginSnapshot. The
 * constructor passes the status check to Assertions.check, which rejects anything but -3.
 */
package com.pelvario.live.chat.module.download.message;

import check.Assertions;

import util.FormatUtils;

public interface BlockCompleteMessage {

    MessageSnapshot getOriginSnapshot();

    class BlockCompleteMessageImpl extends MessageSnapshot implements BlockCompleteMessage {
        public final MessageSnapshot originSnapshot;

        public BlockCompleteMessageImpl(MessageSnapshot snapshot) {
            super(snapshot.id);

            // only a completed snapshot (-3) can be wrapped
            Assertions.check(FormatUtils.format("can't create the block complete message for id[%d]," +
                    " status[%d]", snapshot.id, snapshot.getStatus()), snapshot.getStatus() == -3);

            // The wrapped snapshot keeps the completed data reachable, since this wrapper stores
            // only the id and the reference.
            this.originSnapshot = snapshot;
        }

        @Override
        public final MessageSnapshot getOriginSnapshot() {
            return originSnapshot;
        }

        @Override
        public final byte getStatus() {
            // block complete
            return 4;
        }
    }

}
