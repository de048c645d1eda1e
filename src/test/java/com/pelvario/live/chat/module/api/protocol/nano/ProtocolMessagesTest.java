package com.pelvario.live.chat.module.api.protocol.nano;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * MainInfoResponse is the one message whose members, clear, writeTo, size and mergeFrom stood in
 * several pieces before VCProto was merged: every member must survive a round trip.
 */
public class ProtocolMessagesTest {

    @Test
    public void everyMainInfoResponseMemberSurvivesARoundTrip() throws Exception {
        VCProto.MainInfoResponse response = new VCProto.MainInfoResponse();
        List<Field> fields = new ArrayList<>();
        for (Field field : VCProto.MainInfoResponse.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
                field.set(response, sample(field.getType()));
            }
        }

        byte[] bytes = MessageNano.toByteArray(response);
        assertEquals(bytes.length, response.getSerializedSize());
        VCProto.MainInfoResponse parsed = VCProto.MainInfoResponse.parseFrom(bytes);

        List<String> lost = new ArrayList<>();
        for (Field field : fields) {
            if (!same(field.get(response), field.get(parsed))) {
                lost.add(field.getName());
            }
        }
        assertEquals("members that did not come back", new ArrayList<String>(), lost);
    }

    /** A value other than the member's default: 1, true, "x", an empty message, one-element arrays. */
    private static Object sample(Class<?> type) throws Exception {
        if (type == int.class) return 1;
        if (type == long.class) return 1L;
        if (type == boolean.class) return true;
        if (type == float.class) return 1.5f;
        if (type == double.class) return 1.5d;
        if (type == String.class) return "x";
        if (type == byte[].class) return new byte[] {1};
        if (type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), 1);
            Array.set(array, 0, sample(type.getComponentType()));
            return array;
        }
        return type.getDeclaredConstructor().newInstance();
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof MessageNano && b instanceof MessageNano) {
            return MessageNano.messageNanoEquals((MessageNano) a, (MessageNano) b);
        }
        if (a != null && b != null && a.getClass().isArray() && b.getClass().isArray()) {
            if (Array.getLength(a) != Array.getLength(b)) return false;
            for (int i = 0; i < Array.getLength(a); i++) {
                if (!same(Array.get(a, i), Array.get(b, i))) return false;
            }
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }
}
