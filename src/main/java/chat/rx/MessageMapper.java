package chat.rx;

import functions.Mapper;

import app.chat.message.MessageConverter;

import progress.MessageProgress;

public final class MessageMapper implements Mapper {

    @Override
    public final Object apply(final Object o) throws Exception {
        return MessageConverter.convertMessage(((MessageProgress) o).message);
    }
}
