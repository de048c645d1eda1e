package app.chat.message2

import android.content.res.Resources
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import app.encoder.Encoder
import app.encoder.GiftInfo

import co.weldania.core.dao.Message
import co.weldania.xmpp.XMPPManager

import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.pelvario.live.chat.App
import com.pelvario.live.chat.model.UserProfile
import com.pelvario.live.chat.utility.UIHelper
import com.pelvario.live.chat.utility.ClipboardUtils

import io.reactivex.CompletableObserver

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList
import java.util.Locale
import java.util.UUID

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder

import app.handlers.BundleHelper

import org.json.JSONException
import org.json.JSONObject

import io.reactivex.internal.operators.observable.ObservableFilter

import app.chat2.ChatRequestInfo
import app.chat2.ChatCountResponse
import app.chat2.ChatPageInfo
import app.chat2.ChatTimeInfo
import app.chat2.ChatUserInfo
import app.chat2.BaseChatMessage
import app.chat2.ChatEmptyInfo
import app.chat2.StoryAnswerMessage
import app.chat2.TranslateState
import app.chat2.ChatSendInfo
import app.chat2.ChatNameInfo
import app.chat2.ChatLevelInfo
import app.chat2.ChatTranslateInfo
import app.chat2.ChatTranslateResult
import app.chat2.ChatFlagInfo
import app.chat2.ChatDetailInfo
import app.chat2.ChatStatusInfo

import app.aztec.EncodeState
import app.aztec.StateComparator
import app.aztec.StateToken
import app.aztec.TextCompactor
import app.barcode.BarcodeWriter
import multitype.BinderTypeResolver
import multitype.ItemViewBinder
import app.bits.BitVector
import app.chat.convert.JsonUtils
import app.chat.message.MessageConverter
import app.message.listener.MessageListener
import app.task.MessageItem
import app.task.SendStatus
import app.task.MessageType
import chat.message.ViolationMessageProvider
import app.collection.PropertyMap
import app.messages.items.ChatContact
import app.messages.items.ContactKind
import app.messages.items.FriendEntry
import app.encoding.LookAhead
import com.google.zxing.common.reedsolomon.GenericGF
import app.math.Arithmetic
import app.preferences.ConfigPreferences
import io.reactivex.disposables.Disposable
import rx.lifecycle.EqualsPredicate
import io.reactivex.Observable
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import app.result2.Translation
import account.AppSession
import app.share.PhotoUrls
import app.state.Resettable
import android.view.ViewGroup

/**
 * Combines barcode writing, text encoding, task completion and binder resolution in one object
 * that has no instance fields, so each method below depends only on its arguments and the shared
 * objects it reaches.
 */
class LifecycleBinder() : BarcodeWriter, Encoder,
    MessageListener, OnCompleteListener<Any>, Resettable, BinderTypeResolver<Any>, CompletableObserver {

    /**
     * Takes an int and ignores it, so this constructor builds the same object as the no-argument
     * one.
     */
    constructor(@Suppress("UNUSED_PARAMETER") mode: Int) : this()

    override fun onSubscribe(d: Disposable) {
    }

    override fun getBinderClass(fragment: Any): Class<out ItemViewBinder<Any, *>> {
        // Anything but ChatNameInfo throws ClassCastException. The result is always
        // ViolationMessageProvider.
        fragment as ChatNameInfo
        @Suppress("UNCHECKED_CAST")
        return ViolationMessageProvider::class.java as Class<out ItemViewBinder<Any, *>>
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {

    }

    companion object {
        @JvmField
        var instance: LifecycleBinder? = null

        /**
         * Shared zero-length result that toArray returns for an empty collection, so every empty
         * call hands back this same instance.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmField
        val ESCAPE_CHARS =
            charArrayOf('"', '&', '\'', '/', ',', '<', '>', '@', ' ')

        @JvmField
        val WORD_SIZE = intArrayOf(
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10,
            10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 12, 12, 12, 12, 12, 12, 12,
            12, 12, 12
        )

        @JvmField
        val FLAGS = 2 or 1 or 8 or 0x10

        /**
         * Error correction percent used when the hints carry no ERROR_CORRECTION entry.
         */
        private const val DEFAULT_EC_PERCENT = 33
        /**
         * Zero means no layer count was requested, which sends encode into its automatic size
         * search.
         */
        private const val DEFAULT_LAYERS = 0
        /**
         * Highest full-size layer count, and also the upper bound of the automatic search index.
         */
        private const val MAX_NB_BITS = 32
        /**
         * Highest compact layer count accepted from a negative AZTEC_LAYERS hint.
         */
        private const val MAX_NB_BITS_COMPACT = 4

        @JvmStatic
        fun hasAnyMatch(items: ArrayList<*>, candidates: ArrayList<*>): Boolean {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as String
                for (element in candidates) {
                    val candidate = element as String
                    if (TextUtils.equals(item, candidate)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun writeTriple(context: GiftInfo, byteBuilder: StringBuilder) {
            val c1 = byteBuilder[0]
            val c2 = byteBuilder[1]
            val c3 = byteBuilder[2]
            val v = (c1.code * 1600 + c2.code * 40 + c3.code + 1)
            val cc1 = (v / 256).toChar()
            val cc2 = (v % 256).toChar()
            val str = String(charArrayOf(cc1, cc2))
            context.result.append(str)
            byteBuilder.delete(0, 3)
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }

        @JvmStatic
        fun fillContact(thread: co.weldania.core.dao.Thread?, contact: ChatContact): ChatContact {
            if (thread == null) return contact
            contact.jid = thread.entityID
            contact.thread = thread
            val messages = thread.getMessagesWithOrder(1)
            contact.kind = ContactKind.Normal
            if (messages != null && messages.size > 0 && messages[0] != null) {
                contact.lastMessage = MessageConverter.convert(messages[0])
            }
            var count = 0
            for (message in messages!!) {
                if (message.isRead != true) {
                    count++
                }
            }
            contact.count = count
            contact.profile = findProfile(thread)
            return contact
        }

        @JvmStatic
        fun collectText(root: View?): ArrayList<String> {
            val result = ArrayList<String>()
            if (root is EditText) {
                return result
            }
            if (root is TextView) {
                val text = root.text.toString()
                if (text.isNotEmpty() && text.length < 100) result.add(text.lowercase(Locale.getDefault()))
                return result
            }
            val children = if (root is ViewGroup) List(root.childCount) { root.getChildAt(it) } else emptyList()
            for (child in children) {
                result.addAll(collectText(child))
            }
            return result
        }

        @JvmStatic
        fun toArrayInto(
            collection: Collection<*>,
            os: Array<Any?>
        ): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (os.isNotEmpty()) {
                    os[0] = null
                }
                return os
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (os.isNotEmpty()) {
                    os[0] = null
                }
                return os
            }
            // Reflection keeps the runtime element type of os, so a String array argument produces
            // a String array result when a new array is needed.
            var elements: Array<Any?> = if (size <= os.size) os else java.lang.reflect.Array.newInstance(
                os.javaClass.componentType, size
            ) as Array<Any?>

            var i = 0
            while (true) {
                val next = i + 1
                elements[i] = iterator.next()
                if (next >= elements.size) {
                    if (!iterator.hasNext()) {
                        return elements
                    }
                    // grow by half when the collection yields more elements than it reported
                    var newcap = next * 3 + 1 ushr 1
                    // newcap is (next * 3 + 1) ushr 1, because the infix ushr binds looser than *
                    // and +; next = 4 gives 13 ushr 1 = 6. If that overflows to a value not above
                    // next, capacity jumps to Int.MAX_VALUE - 2, and an array already that long
                    // cannot grow and throws OutOfMemoryError.
                    if (newcap <= next) {
                        newcap = Int.MAX_VALUE - 2
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                    }
                    elements = Arrays.copyOf(elements, newcap)
                } else if (!iterator.hasNext()) {
                    // Still writing into the caller's array, so its later slots are kept and only
                    // the one after the last element is nulled; os[next] is in range because next
                    // < elements.size on this path.
                    if (elements === os) {
                        os[next] = null
                        return os
                    }
                    // A freshly allocated or grown array is trimmed so its length equals the
                    // number of elements read.
                    return Arrays.copyOf(elements, next)
                }
                i = next
            }
        }

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var elements: Array<Any?> = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    elements = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        elements[i] = iterator.next()
                        if (next >= elements.size) {
                            if (!iterator.hasNext()) {
                                return elements
                            }
                            // grow by half when the collection yields more elements than it reported
                            var newcap = next * 3 + 1 ushr 1
                            if (newcap <= next) {
                                newcap = Int.MAX_VALUE - 2
                                if (next >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }
                            }
                            elements = Arrays.copyOf(elements, newcap)
                        } else if (!iterator.hasNext()) {
                            elements = Arrays.copyOf(elements, next)
                            return elements
                        }
                        i = next
                    }
                }
            }
            return elements
        }

        @JvmStatic
        fun buildLinkBundle(
            content: ShareContent<*, *>,
            dataErrorsFatal: Boolean
        ): Bundle {
            val params = Bundle()
            BundleHelper.putUri(params, "com.facebook.platform.extra.LINK", content.contentUrl)
            BundleHelper.putNullableString(
                "com.facebook.platform.extra.PLACE",
                content.placeId,
                params
            )
            BundleHelper.putNullableString(
                "com.facebook.platform.extra.REF",
                content.ref,
                params
            )
            params.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", dataErrorsFatal)
            val peopleIds = content.peopleIds
            if (peopleIds?.isEmpty() == false) {
                params.putStringArrayList(
                    "com.facebook.platform.extra.FRIENDS",
                    ArrayList(peopleIds)
                )
            }
            return params
        }

        @JvmStatic
        fun bitsToCodewords(codeSize: Int, bits: BitVector): BitVector {
            // Cuts bits into codeSize-bit words, reading positions past the end as 1 bits, and
            // applies bit stuffing. A word whose top codeSize - 1 bits are all 1 or all 0 gets its
            // last bit forced to the opposite value, and i steps back one so the overwritten input
            // bit starts the next word. With codeSize 6 the mask is 62: input 111111 is written as
            // 111110, input 000000 as 000001, and only five input bits are used. Any other word is
            // copied as read.
            val codewords = BitVector()
            val bitSize = bits.size
            val mask = (1 shl codeSize) - 2
            var i = 0
            while (i < bitSize) {
                var word = 0
                for (j in 0 until codeSize) {
                    val index = i + j
                    if (index >= bitSize || bits.get(index)) {
                        word = word or (1 shl (codeSize - 1 - j))
                    }
                }
                val masked = word and mask
                if (masked == mask) {
                    codewords.appendBits(masked, codeSize)
                    i--
                } else if (masked != 0) {
                    codewords.appendBits(word, codeSize)
                } else {
                    codewords.appendBits(word or 1, codeSize)
                    i--
                }
                i += codeSize
            }
            return codewords
        }

        @JvmStatic
        fun drawCenterPattern(matrix: BitMatrix, center: Int, radius: Int) {
            var i: Int = 0
            while (i < radius) {
                val low = center - i
                var j: Int = low
                while (j <= center + i) {
                    matrix.set(j, low)
                    matrix.set(j, center + i)
                    matrix.set(low, j)
                    matrix.set(center + i, j)
                    ++j
                }
                i += 2
            }
            matrix.set(center - radius, center - radius)
            matrix.set(center - radius + 1, center - radius)
            matrix.set(center - radius, center - radius + 1)
            matrix.set(center + radius, center - radius)
            matrix.set(center + radius, center - radius + 1)
            matrix.set(center + radius, center + radius - 1)
        }

        @JvmStatic
        fun isRelationKnown(userId: String?): Boolean {
            if (ConfigPreferences.getInstance().getBooleanValue("has_processed_relation_upgrade")) return true
            if (TextUtils.equals(userId, AppSession.getMyJid())) return true
            return UIHelper.isFriend(userId)
        }

        @JvmStatic
        fun stuffBits(bits: BitVector, totalBits: Int, wordSize: Int): BitVector {
            val messageSizeInWords = bits.size / wordSize

            val galoisField = when (wordSize) {
                4 -> GenericGF.AZTEC_PARAM
                6 -> GenericGF.AZTEC_DATA_6
                8 -> GenericGF.AZTEC_DATA_8
                10 -> GenericGF.AZTEC_DATA_10
                12 -> GenericGF.AZTEC_DATA_12
                else -> throw IllegalArgumentException("Unsupported word size ${wordSize}")
            }
            val rs = ReedSolomonEncoder(galoisField)

            val totalWords = totalBits / wordSize
            val comm = IntArray(totalWords)
            val wordCount = bits.size / wordSize
            for (i in 0 until wordCount) {
                var value = 0
                for (j in 0 until wordSize) {
                    value = value or (if (bits.get(i * wordSize + j)) 1 shl (wordSize - j - 1) else 0)
                }
                comm[i] = value
            }
            rs.encode(comm, totalWords - messageSizeInWords)
            val startPad = totalBits % wordSize
            val messageBits = BitVector()
            messageBits.appendBits(0, startPad)

            for (i in 0 until totalWords) {
                messageBits.appendBits(comm[i], wordSize)
            }
            return messageBits
        }

        /**
         * The own user sorts first, and a pay help contact goes ahead of the other one.
         * FriendEntry items come before other contacts. The rest sort newest last message
         * first, with a missing message counted as timestamp 1000.
         */
        @JvmStatic
        fun compareContacts(lhs: ChatContact, rhs: ChatContact, selfUserId: String?): Int {
            // The self check runs first, so the own user outranks even the pay help contact.
            if (TextUtils.equals(lhs.jid, selfUserId)) return -1
            if (TextUtils.equals(rhs.jid, selfUserId)) return 1
            // This branch fires only when exactly one side is the pay help contact; when both or
            // neither are, the comparison falls through to the next rules.
            if (TextUtils.equals(
                    rhs.jid,
                    XMPPManager.shared().payHelpServiceName
                ) != TextUtils.equals(lhs.jid, XMPPManager.shared().payHelpServiceName)
            ) return if (TextUtils.equals(lhs.jid, XMPPManager.shared().payHelpServiceName)) -1 else 1
            if (lhs is FriendEntry && rhs !is FriendEntry) return -1
            if (rhs is FriendEntry && lhs !is FriendEntry) return 1
            val leftLastMessage =
                lhs.lastMessage?.createdTime ?: 1000L
            val rightLastMessage =
                rhs.lastMessage?.createdTime ?: 1000L
            // The sign of the difference is returned rather than the difference itself, which
            // would not fit an Int. With lhs at 2000 and rhs at 5000, diff is 3000 and the result
            // is 1, so rhs sorts first.
            val diff = rightLastMessage - leftLastMessage
            return if (diff == 0L) {
                0
            } else if (diff > 0L) {
                1
            } else {
                -1
            }
        }

        @JvmStatic
        fun createBundleFor(
            callId: UUID,
            shareContent: ShareContent<*, *>,
            dataErrorsFatal: Boolean
        ): Bundle? {
            return if (shareContent is ShareLinkContent) {
                val content = shareContent
                buildLinkBundle(content, dataErrorsFatal)
            } else if (shareContent is SharePhotoContent) {
                val content = shareContent
                val photoURLs = PhotoUrls.getPhotoUrls(content, callId) ?: listOf()
                val params = buildLinkBundle(content, dataErrorsFatal)
                params.putStringArrayList(
                    "com.facebook.platform.extra.PHOTOS",
                    ArrayList(photoURLs)
                )
                params
            } else {
                null
            }
        }

        @JvmStatic
        fun findProfile(thread: co.weldania.core.dao.Thread): UserProfile? {
            val users = thread.users ?: arrayListOf()
            for (user in users) {
                if (user.entityID.equals(thread.entityID)) {
                    return UserProfile.convert(user)
                }
            }
            return null
        }

        @JvmStatic
        fun <T> bindEvent(
            lifecycle: Observable<Any>?,
            event: Any?
        ): LifecycleTransformer<T> {
            if (lifecycle == null) {
                throw NullPointerException("lifecycle == null")
            }
            if (event == null) {
                throw NullPointerException("event == null")
            }
            val predicate = EqualsPredicate(event)
            val filtered = ObservableFilter(lifecycle, predicate)
            return RxLifecycle.bind(filtered)
        }

        @JvmStatic
        fun fillContactFromCursor(cursor: Cursor, contact: ChatContact, selfId: Long, withMessage: Boolean) {
            val threadId = cursor.getLong(cursor.getColumnIndex("THREAD_ID"))
            val userId = cursor.getString(cursor.getColumnIndex("USER_ID"))
            val unread = if (withMessage) {
                cursor.getInt(cursor.getColumnIndex("UNREAD"))
            } else {
                0
            }
            contact.jid = userId
            contact.threadId = threadId
            contact.kind = ContactKind.Normal
            if (withMessage) {
                val json = cursor.getString(cursor.getColumnIndex("TEXT"))
                val type = cursor.getInt(cursor.getColumnIndex("TYPE"))
                // Pick the message model by its stored type code
                val message: MessageItem = when (type) {
                    // Each class created here must match the cast in the second when below for the
                    // same code, or that cast throws ClassCastException. Code 23 and any unknown
                    // code get BaseChatMessage and are filled by that when's else branch as text.
                    0 -> BaseChatMessage()
                    6 -> ChatSendInfo()
                    36 -> StoryAnswerMessage()
                    46 -> ChatEmptyInfo()
                    302 -> ChatRequestInfo()
                    401 -> ChatDetailInfo()
                    2 -> ChatCountResponse()
                    3 -> ChatTimeInfo()
                    22 -> ChatNameInfo()
                    23 -> BaseChatMessage()
                    10, 11, 12 -> ChatPageInfo()
                    13 -> ChatTranslateInfo()
                    16 -> ChatLevelInfo()
                    17 -> ChatUserInfo()
                    18 -> ChatFlagInfo()
                    19 -> ChatTranslateResult()
                    20 -> ChatStatusInfo()
                    else -> BaseChatMessage()
                }
                val entityId = cursor.getString(cursor.getColumnIndex("ENTITY_ID"))
                val senderId = cursor.getLong(cursor.getColumnIndex("SENDER_ID"))
                val translatedText = cursor.getString(cursor.getColumnIndex("TRANSLATE_TEXT_SNS"))
                val resourcePath = cursor.getString(cursor.getColumnIndex("RESOURCES_PATH"))
                val thumbnailPath = cursor.getString(cursor.getColumnIndex("THUMBNAIL_RESOURCES_PATH"))
                val date = cursor.getLong(cursor.getColumnIndex("DATE"))
                val categoryId = cursor.getInt(cursor.getColumnIndex("CATEGORY_ID"))
                var status = 0
                // A failed STATUS read leaves 0, which an outgoing row maps to SendSuccess below.
                try {
                    status = cursor.getInt(cursor.getColumnIndex("STATUS"))
                } catch (e: Exception) {
                }
                // An empty TEXT column, or text that is not a JSON object, gives a null payload;
                // the JSON error is printed and not rethrown.
                val payload: JSONObject? = try {
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject(json)
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
                message.categoryId = categoryId
                message.properties = PropertyMap()
                // Direction is decided once here and reused for message types, gift fields and
                // send status.
                val outgoing = senderId == selfId
                when (type) {
                    0 -> {
                        // The translation state follows the TRANSLATE_TEXT_SNS column, not the
                        // payload: any non-blank translated text gives TranslateSuccess.
                        val textMessage = message as BaseChatMessage
                        textMessage.messageType = if (outgoing) MessageType.SentText else MessageType.ReceivedText
                        textMessage.text = JsonUtils.opt("text", payload) as String?
                        textMessage.translateText = translatedText
                        textMessage.title = JsonUtils.opt("message-title", payload) as String?
                        textMessage.imageUrl = JsonUtils.opt("image-url", payload) as String?
                        if (ClipboardUtils.isNotBlank(translatedText)) {
                            textMessage.translateState = TranslateState.TranslateSuccess
                        } else {
                            textMessage.translateState = TranslateState.NoTranslate
                        }
                        textMessage.textAction = JsonUtils.opt("text-action", payload) as String?
                        textMessage.textJid = JsonUtils.opt("text-jid", payload) as String?
                        try {
                            // sensitive_info holds a JSON string that Gson parses into
                            // Translation; a cast or parse failure is swallowed and leaves
                            // translation as it was.
                            textMessage.translation = Gson()
                                .fromJson(JsonUtils.opt("sensitive_info", payload) as String?, Translation::class.java)
                        } catch (e: Exception) {
                        }
                    }
                    6 -> {
                        val stickerMessage = message as ChatSendInfo
                        stickerMessage.stickerUrl = JsonUtils.opt("sticker-url", payload) as String?
                        stickerMessage.resId = JsonUtils.opt("res-id", payload) as String?
                        stickerMessage.messageType = if (outgoing) MessageType.SentSticker else MessageType.ReceivedSticker
                        stickerMessage.text = JsonUtils.opt("text", payload) as String?
                    }
                    36 -> {
                        val questionMessage = message as StoryAnswerMessage
                        // Story questions get a single message type, whatever the direction.
                        questionMessage.messageType = MessageType.StoryQuestion
                        questionMessage.text = JsonUtils.opt("text", payload) as String?
                        questionMessage.translateText = translatedText
                        if (ClipboardUtils.isNotBlank(translatedText)) {
                            questionMessage.translateState = TranslateState.TranslateSuccess
                        } else {
                            questionMessage.translateState = TranslateState.NoTranslate
                        }
                    }
                    46 -> {
                        (message as ChatEmptyInfo).messageType = MessageType.StoryCall
                    }
                    302 -> {
                        val jumpMessage = message as ChatRequestInfo
                        jumpMessage.messageType = MessageType.WebJumpMsg
                        // String.valueOf never yields null: a null from JsonUtils.opt becomes the
                        // text "null", so all four fields hold a string.
                        jumpMessage.webUrl = java.lang.String.valueOf(JsonUtils.opt("webUrl", payload))
                        jumpMessage.imageUrl = java.lang.String.valueOf(JsonUtils.opt("imageUrl", payload))
                        jumpMessage.messageTitle = java.lang.String.valueOf(JsonUtils.opt("messageTitle", payload))
                        jumpMessage.messageText = java.lang.String.valueOf(JsonUtils.opt("messageText", payload))
                    }
                    401 -> {
                        val friendsMessage = message as ChatDetailInfo
                        friendsMessage.messageType = MessageType.FriendsAction
                        friendsMessage.text = JsonUtils.opt("text", payload) as String?
                        friendsMessage.name = JsonUtils.opt("name", payload) as String?
                    }
                    2 -> {
                        val pictureMessage = message as ChatCountResponse
                        pictureMessage.messageType = if (outgoing) MessageType.SentPicture else MessageType.ReceivedPicture
                        pictureMessage.thumbnailResourcesPath = thumbnailPath
                        // Concatenating with "" likewise keeps these URLs non-null, with a null
                        // value written as the text "null".
                        pictureMessage.thumbnailUrl = "" + JsonUtils.opt("thumbnail-url", payload)
                        pictureMessage.resourcesPath = resourcePath
                        pictureMessage.imageUrl = "" + JsonUtils.opt("image-url", payload)
                    }
                    3 -> {
                        val voiceMessage = message as ChatTimeInfo
                        voiceMessage.messageType = if (outgoing) MessageType.SentVoice else MessageType.ReceivedVoice
                        // audio-length must be a numeric String. A missing or non-numeric value
                        // makes parseLong throw, and nothing in this method catches it, so the
                        // whole fill fails.
                        voiceMessage.audioLength = java.lang.Long.parseLong(JsonUtils.opt("audio-length", payload) as String?)
                        voiceMessage.isPlayed = false
                        voiceMessage.resourcesPath = resourcePath
                        voiceMessage.audioUrl = "" + JsonUtils.opt("audio-url", payload)
                    }
                    22 -> {
                        (message as ChatNameInfo).text = JsonUtils.opt("text", payload) as String?
                        JsonUtils.opt("jid", payload) as String?
                        JsonUtils.opt("liveId", payload) as String?
                        JsonUtils.opt("sid", payload) as String?
                    }
                    10, 11, 12 -> {
                        // All three call codes share ChatPageInfo and differ only in callState: 10
                        // gives 0, 11 gives 1, and 12 gives 3 when rejected parses as true and 2
                        // otherwise.
                        val callMessage = message as ChatPageInfo
                        callMessage.messageType = if (outgoing) MessageType.SentVideoCall else MessageType.ReceivedVideoCall
                        if (type == 10) {
                            callMessage.callState = 0
                            try {
                                // For code 10 the duration is parsed from the raw TEXT column, not
                                // from the payload. A bare number is not a JSON object, so payload
                                // is null and the JSON error above was printed. A blank column
                                // leaves duration unset, and a non-numeric one sets 0.
                                if (ClipboardUtils.isNotBlank(json)) {
                                    callMessage.duration = java.lang.Long.parseLong(json)
                                }
                            } catch (e: Exception) {
                                callMessage.duration = 0L
                            }
                        } else if (type == 11) {
                            callMessage.callState = 1
                        } else if (type == 12) {
                            // The flag is read as a String, and parseBoolean accepts "true" in any
                            // case and returns false for null, so a missing flag counts as not
                            // rejected.
                            if (java.lang.Boolean.parseBoolean(JsonUtils.opt("rejected", payload) as String?)) {
                                callMessage.callState = 3
                            } else {
                                callMessage.callState = 2
                            }
                        }
                    }
                    13 -> {
                        val giftMessage = message as ChatTranslateInfo
                        // Price and VIP are read only for outgoing gifts. There, gift-price must
                        // be an Int and gift-vip a Boolean, or the casts throw. Incoming gifts get
                        // 0 and false without touching those keys.
                        giftMessage.giftId = JsonUtils.opt("gift-id", payload) as String?
                        giftMessage.giftPrice = if (outgoing) (JsonUtils.opt("gift-price", payload) as Int) else 0
                        giftMessage.giftVip = outgoing && (JsonUtils.opt("gift-vip", payload) as Boolean)
                        // askFor is set only when the payload holds a real Boolean, so any other
                        // type keeps the default instead of throwing.
                        if (JsonUtils.opt("message-gift-isaskfor", payload) is Boolean) {
                            giftMessage.askFor = JsonUtils.opt("message-gift-isaskfor", payload) as Boolean
                        }
                        giftMessage.giftSource = JsonUtils.opt("gift_source", payload) as String?
                        giftMessage.sid = JsonUtils.opt("sid", payload) as String?
                        giftMessage.messageType = if (outgoing) MessageType.SentGift else MessageType.ReceivedGift
                        // for-msg-id accepts a Long directly or any other non-null value through
                        // its text, so an Integer 42 becomes "42" and then 42L; null or an
                        // unparsable value gives -1.
                        val forMessageId: Long = try {
                            val value = JsonUtils.opt("for-msg-id", payload)
                            if (value is Long) {
                                value
                            } else if (value != null) {
                                java.lang.Long.parseLong(value.toString())
                            } else {
                                -1L
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            -1L
                        }
                        giftMessage.forMsgId = forMessageId
                    }
                    16 -> {
                        val videoMessage = message as ChatLevelInfo
                        videoMessage.messageType = if (outgoing) MessageType.SentShortVideo else MessageType.ReceivedShortVideo
                        videoMessage.thumbnailResourcesPath = thumbnailPath
                        videoMessage.thumbnailUrl = "" + JsonUtils.opt("thumbnail-url", payload)
                        videoMessage.resourcesPath = resourcePath
                        videoMessage.videoUrl = "" + JsonUtils.opt("video-url", payload)
                    }
                    17 -> {
                        val inviteMessage = message as ChatUserInfo
                        // Invite text comes from a string resource through App.instance, not from
                        // the payload.
                        inviteMessage.text = App.instance.resources
                            .getString(com.pelvario.live.chat.R.string.invite_video_chat_message)
                        inviteMessage.messageType = if (outgoing) MessageType.SentInviteVideoChat else MessageType.ReceivedInviteVideoChat
                    }
                    18 -> {
                        val managerMessage = message as ChatFlagInfo
                        managerMessage.messageType = MessageType.ManagerMsg
                        managerMessage.text = JsonUtils.opt("text", payload) as String?
                        managerMessage.title = JsonUtils.opt("message-title", payload) as String?
                        managerMessage.textAction = JsonUtils.opt("text-action", payload) as String?
                        if (JsonUtils.opt("message-pop", payload) is Boolean) {
                            managerMessage.messagePop = JsonUtils.opt("message-pop", payload) as Boolean
                        }
                    }
                    19 -> {
                        val demandMessage = message as ChatTranslateResult
                        demandMessage.giftId = JsonUtils.opt("gift-id", payload) as String?
                        demandMessage.messageType = if (outgoing) MessageType.SendDemandGift else MessageType.ReceivedDemandGift
                        demandMessage.textString = JsonUtils.opt("text", payload) as String?
                        JsonUtils.optBoolean("is_activity", payload)
                        demandMessage.reply = JsonUtils.optBoolean("message-reply", payload)
                        try {
                            // Here gift-price is parsed from a String, unlike the Int cast for
                            // code 13; a failure leaves the default price.
                            demandMessage.giftPrice = java.lang.Integer.parseInt(JsonUtils.opt("gift-price", payload) as String?)
                        } catch (e: Exception) {
                        }
                    }
                    20 -> {
                        val askMessage = message as ChatStatusInfo
                        JsonUtils.opt("text", payload) as String?
                        askMessage.messageType = MessageType.ReceivedPicAskforGift
                        askMessage.reply = JsonUtils.optBoolean("message-reply", payload)
                        askMessage.thumbnailResourcesPath = thumbnailPath
                        askMessage.thumbnailUrl = "" + JsonUtils.opt("thumbnail-url", payload)
                        askMessage.resourcesPath = resourcePath
                        askMessage.imageUrl = "" + JsonUtils.opt("image-url", payload)
                        askMessage.giftId = "" + JsonUtils.opt("gift-id", payload)
                    }
                    else -> {
                        // Code 23 and any unmapped code land here as text with a translation
                        // state, but without the title, image, action and Translation fields that
                        // code 0 reads.
                        val textMessage = message as BaseChatMessage
                        textMessage.messageType = if (outgoing) MessageType.SentText else MessageType.ReceivedText
                        textMessage.text = JsonUtils.opt("text", payload) as String?
                        textMessage.translateText = translatedText
                        if (ClipboardUtils.isNotBlank(translatedText)) {
                            textMessage.translateState = TranslateState.TranslateSuccess
                        } else {
                            textMessage.translateState = TranslateState.NoTranslate
                        }
                    }
                }
                try {
                    val synced = JsonUtils.opt("message-sync-from-Server", payload)
                    if (synced is Boolean) {
                        synced
                    } else {
                        java.lang.Boolean.parseBoolean(synced!!.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                message.entityId = entityId
                message.createdTime = date
                // Outgoing rows map STATUS 0 or 2 to SendSuccess, 1 to Sending, 3 to SendFailed
                // and anything else to Nil; incoming rows are always ReceiveSuccess, whatever
                // STATUS holds.
                val sendStatus = if (outgoing) {
                    when (status) {
                        0, 2 -> SendStatus.SendSuccess
                        1 -> SendStatus.Sending
                        3 -> SendStatus.SendFailed
                        else -> SendStatus.Nil
                    }
                } else {
                    SendStatus.ReceiveSuccess
                }
                message.sendStatus = sendStatus
                var played = 0
                try {
                    played = cursor.getInt(cursor.getColumnIndex("IS_PLAYED_SNS"))
                } catch (e: Exception) {
                }
                // Only the value 1 marks the message as played, so 0 from a failed read counts as
                // not played.
                message.played = played == 1
                contact.lastMessage = message
                message.updateGroupPosition()
            }
            // The count is set in both modes, so a contact filled without messages shows 0 unread.
            contact.count = unread
            // The profile is built for every row, whatever withMessage is.
            contact.profile = UserProfile.convert(userId, cursor.getString(cursor.getColumnIndex("METADATA")))
        }

    }

    /**
     * Writes contents as an Aztec symbol scaled to at least 200 x 200. The hints pick the charset
     * (default ISO-8859-1), the error correction percent (default 33) and the layer count (default
     * 0 for automatic, negative for compact). Hint values are parsed before the format check, so a
     * malformed number or unknown charset throws even for a wrong format, and null contents throws
     * at the !! below. Data too large for every size, or for the requested layers, throws
     * IllegalArgumentException.
     */
    override fun encode(
        contents: String?,
        format: BarcodeFormat?,
        hints: EnumMap<EncodeHintType, *>
    ): BitMatrix {
        var charset: Charset = StandardCharsets.ISO_8859_1

        if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            charset = Charset.forName(hints[EncodeHintType.CHARACTER_SET].toString())
        }
        val errorCorrectionPercent = if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            hints[EncodeHintType.ERROR_CORRECTION].toString().toInt()
        } else {
            DEFAULT_EC_PERCENT
        }
        val userLayers = if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
            hints[EncodeHintType.AZTEC_LAYERS].toString().toInt()
        } else {
            DEFAULT_LAYERS
        }
        require(format == BarcodeFormat.AZTEC) { "Can only encode AZTEC, but got $format" }

        // Find the cheapest sequence of encoding states for the input bytes
        val compactor = TextCompactor(contents!!.toByteArray(charset))
        // The search starts from a single initial state. Each step replaces the list with every
        // extension of every state and then prunes it with simplifyStates, which keeps the list
        // from growing with each character.
        var states: List<EncodeState> = Collections.singletonList(EncodeState.INITIAL)
        val text = compactor.text
        var index = 0
        while (index < text.size) {
            val nextIndex = index + 1
            val next = if (nextIndex < text.size) text[nextIndex].toInt() else 0
            // Four two-character pairs get their own codes: carriage return then line feed is 2,
            // period then space 3, comma then space 4, colon then space 5. At the last character
            // next is 0, so a pair never reaches past the end.
            val pairCode = when (text[index].toInt()) {
                13 -> if (next == 10) 2 else 0
                44 -> if (next == 32) 4 else 0
                46 -> if (next == 32) 3 else 0
                58 -> if (next == 32) 5 else 0
                else -> 0
            }
            if (pairCode > 0) {
                val result = LinkedList<EncodeState>()
                // For a pair, each state can latch to mode 4 and append the code, or shift to mode
                // 4 when it is not already there. Codes 3 and 4 can also latch to mode 2 and write
                // 16 - pairCode then 1, which is 13 then 1, or 12 then 1. A state with an open
                // binary run can also add both bytes to that run.
                for (state in states) {
                    val stateNoBinary = state.endBinaryShift(index)
                    result.add(stateNoBinary.latchAndAppend(4, pairCode))
                    if (state.mode != 4) {
                        result.add(stateNoBinary.shiftAndAppend(4, pairCode))
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        result.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                    }
                    if (state.binaryShiftByteCount > 0) {
                        result.add(state.addBinaryShiftChar(index).addBinaryShiftChar(nextIndex))
                    }
                }
                states = TextCompactor.simplifyStates(result)
                // Both characters of the pair are consumed: index moves to the second one here and
                // past it at the index++ below.
                index = nextIndex
            } else {
                val result = LinkedList<EncodeState>()
                for (state in states) {
                    // Masking with 0xff keeps the index in 0..255 even when the stored value is
                    // negative.
                    val ch = text[index].toInt() and 0xff
                    val charMap = TextCompactor.CHAR_MAP
                    val charInCurrentTable = charMap[state.mode][ch] > 0
                    var stateNoBinary: EncodeState? = null
                    // For every mode whose table holds the char, a latch is added when the current
                    // mode lacks the char, when it is the current mode, or when it is mode 2. A
                    // shift is added only when the current mode lacks the char and SHIFT_TABLE
                    // allows that shift. endBinaryShift is computed once per state, on first need.
                    for (mode in 0..4) {
                        val charInMode = charMap[mode][ch]
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state.endBinaryShift(index)
                            }
                            if (!charInCurrentTable || mode == state.mode || mode == 2) {
                                result.add(stateNoBinary.latchAndAppend(mode, charInMode))
                            }
                            if (!charInCurrentTable && TextCompactor.SHIFT_TABLE[state.mode][mode] >= 0) {
                                result.add(stateNoBinary.shiftAndAppend(mode, charInMode))
                            }
                        }
                    }
                    // A binary-shift byte is also tried when a binary run is already open or the
                    // current mode cannot encode the char, so bytes outside every table still have
                    // a path.
                    if (state.binaryShiftByteCount > 0 || charMap[state.mode][ch] == 0) {
                        result.add(state.addBinaryShiftChar(index))
                    }
                }
                states = TextCompactor.simplifyStates(result)
            }
            index++
        }
        // The cheapest state under StateComparator wins. Its binary run is closed at text.size,
        // and walking previous links with addFirst rebuilds the tokens in input order before they
        // write bits.
        val minState = Collections.min(states, StateComparator())
        val tokens = LinkedList<StateToken>()
        var token: StateToken? = minState.endBinaryShift(text.size).token
        while (token != null) {
            tokens.addFirst(token)
            token = token.previous
        }
        val bits = BitVector()
        for (item in tokens) {
            item.appendTo(bits, text)
        }

        val dataBits = bits.size
        // The check bits are added to the data size so that the layer search below sizes the
        // symbol for data plus error correction.
        val eccBits = Arithmetic.mulDivAdd(errorCorrectionPercent, dataBits, 100, 11)
        val totalSizeBits = dataBits + eccBits
        var compact = false
        var layers = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: BitVector? = null
        // The automatic search tries i from 0 to 32: i from 0 to 3 means compact with 1 to 4
        // layers, and larger i means full size with i layers, starting at 4. Capacity is ((88 or
        // 112) + 16 * layers) * layers bits, so one compact layer holds 104 bits and four full
        // layers hold 704.
        if (userLayers == 0) {
            var found = false
            for (i in 0..MAX_NB_BITS) {
                compact = i <= 3
                layers = if (compact) i + 1 else i
                totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                if (totalSizeBits <= totalBitsInLayer) {
                    // Stuffed codewords depend on the word size, so they are recomputed only when
                    // it changes between candidate layer counts.
                    if (stuffedBits == null || wordSize != WORD_SIZE[layers]) {
                        wordSize = WORD_SIZE[layers]
                        stuffedBits = bitsToCodewords(wordSize, bits)
                    }
                    // A fit needs the stuffed data plus check bits within the capacity rounded
                    // down to whole words, and compact symbols also allow at most 64 data words,
                    // which is wordSize shl 6 bits.
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    if ((!compact || stuffedBits.size <= wordSize shl 6) && stuffedBits.size + eccBits <= usableBitsInLayers) {
                        found = true
                        break
                    }
                }
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // A negative AZTEC_LAYERS value asks for a compact symbol, with its absolute value as
            // the layer count: up to 4 for compact and 32 for full. So -2 means compact with 2
            // layers and (88 + 32) * 2 = 240 bits of capacity.
            compact = userLayers < 0
            layers = Math.abs(userLayers)
            if (layers > (if (compact) MAX_NB_BITS_COMPACT else MAX_NB_BITS)) {
                throw IllegalArgumentException(String.format("Illegal value %s for layers", userLayers))
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
            wordSize = WORD_SIZE[layers]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = bitsToCodewords(wordSize, bits)
            if (eccBits + stuffedBits.size > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedBits.size > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }

        // Data words plus Reed-Solomon words fill the whole layer capacity, with zero padding in
        // front when the capacity is not a whole number of words.
        val messageBits = stuffBits(stuffedBits!!, totalBitsInLayer, wordSize)
        var messageSizeInWords = stuffedBits.size / wordSize
        val modeMessage = BitVector()
        val modeBits: BitVector
        // The mode message stores layers - 1 and data words - 1. Compact uses 2 + 6 bits padded
        // with check words to 28 bits, and full size uses 5 + 11 bits padded to 40 bits, both at
        // word size 4.
        if (compact) {
            modeMessage.appendBits(layers - 1, 2)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 6)
            modeBits = stuffBits(modeMessage, 28, 4)
        } else {
            modeMessage.appendBits(layers - 1, 5)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 11)
            modeBits = stuffBits(modeMessage, 40, 4)
        }

        // Compact symbols are 11 + 4 * layers wide, with coordinates used as they are. Full
        // symbols add a reference grid line every 15 modules from the center, so alignmentMap
        // shifts logical positions outward past those lines. Four layers give a base of 30 and a
        // matrix of 31; 32 layers give a base of 142 and a matrix of 151.
        val baseMatrixSize = (if (compact) 11 else 14) + (layers shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (i in 0 until baseMatrixSize) {
                alignmentMap[i] = i
            }
            matrixSize = baseMatrixSize
        } else {
            val half = baseMatrixSize / 2
            matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1)
            val origCenter = matrixSize / 2
            for (i in 0 until half) {
                // newOffset adds one extra step for every 15 positions from the center, and the +
                // 1 on both sides steps over the center line itself.
                val newOffset = i / 15 + i
                alignmentMap[half - i - 1] = origCenter - newOffset - 1
                alignmentMap[half + i] = newOffset + origCenter + 1
            }
        }
        val matrix = BitMatrix(matrixSize, matrixSize)

        // Lay the data bits out layer by layer, four sides per layer
        var rowOffset = 0
        // Each layer is a ring two modules thick, and rowSize is its side length. Its four sides
        // take 2 * rowSize bits each, starting at rowOffset plus 0, 2 * rowSize, 4 * rowSize and 6
        // * rowSize, so one layer uses 8 * rowSize bits. For one compact layer rowSize is 13, and
        // 104 bits matches the capacity formula.
        for (i in 0 until layers) {
            val rowSize = ((layers - i) shl 2) + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                for (k in 0 until 2) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        val base = i shl 1
                        matrix.set(alignmentMap[base + k], alignmentMap[base + j])
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val base = i shl 1
                        matrix.set(alignmentMap[base + j], alignmentMap[baseMatrixSize - 1 - base - k])
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val base = baseMatrixSize - 1 - (i shl 1)
                        matrix.set(alignmentMap[base - k], alignmentMap[base - j])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val base = i shl 1
                        matrix.set(alignmentMap[baseMatrixSize - 1 - base - j], alignmentMap[base + k])
                    }
                }
            }
            rowOffset += rowSize shl 3
        }

        // Mode bits sit on a square just outside the center pattern: 7 per side at distance 5 for
        // compact, and 10 per side at distance 7 for full size, where i / 5 steps over the center
        // line between the fifth and sixth bit. The bottom and left sides read their bits in
        // reverse order.
        val center = matrixSize / 2
        if (compact) {
            for (i in 0 until 7) {
                val offset = center - 3 + i
                if (modeBits.get(i)) {
                    matrix.set(offset, center - 5)
                }
                if (modeBits.get(i + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (modeBits.get(20 - i)) {
                    matrix.set(offset, center + 5)
                }
                if (modeBits.get(27 - i)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                val offset = i / 5 + (center - 5 + i)
                if (modeBits.get(i)) {
                    matrix.set(offset, center - 7)
                }
                if (modeBits.get(i + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (modeBits.get(29 - i)) {
                    matrix.set(offset, center + 7)
                }
                if (modeBits.get(39 - i)) {
                    matrix.set(center - 7, offset)
                }
            }
        }

        // Full-size symbols also get the reference grid: rows and columns at distances 0, 16, 32
        // and so on from the center, with every other module set, while i, stepping by 15, stays
        // below baseMatrixSize / 2 - 1. With 4 layers that bound is 14, so only the center cross
        // is drawn; with 32 layers it is 70, giving lines out to distance 64.
        if (compact) {
            drawCenterPattern(matrix, center, 5)
        } else {
            drawCenterPattern(matrix, center, 7)
            var i = 0
            var j = 0
            while (i < baseMatrixSize / 2 - 1) {
                // Starting k at center's parity puts the set modules on the same alternation as
                // the center module.
                for (k in (center and 1) until matrixSize step 2) {
                    matrix.set(center - j, k)
                    matrix.set(center + j, k)
                    matrix.set(k, center - j)
                    matrix.set(k, center + j)
                }
                i += 15
                j += 16
            }
        }

        // Scale the symbol up to at least 200 x 200
        val inputWidth = matrix.width
        val outputWidth = Math.max(200, inputWidth)
        val inputHeight = matrix.height
        val outputHeight = Math.max(200, inputHeight)
        // The integer scale factor is the smaller of the two ratios, and the leftover space is
        // split evenly as padding. A 31-module symbol gets factor 6, 186 pixels and 7 pixels of
        // padding; a 151-module one gets factor 1 and 24 pixels of padding. Symbols wider than 200
        // modules keep factor 1 and get no padding.
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        var outputY = (outputHeight - inputHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var inputX = 0
            var outputX = leftPadding
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    override fun reset() {
    }

    /**
     * Settles the base-40 buffer once encode stops, writing every complete triple through
     * writeTriple. Two leftover values are padded with a zero value to make a full triple. One
     * leftover value with exactly one free codeword is dropped, and pos moves back one so that
     * character is read again by whatever encodes next. Otherwise the buffer must hold whole
     * triples, and any other remainder throws IllegalStateException. The 0xFE char is written when
     * input remains, and in the whole-triple case also when free codewords remain.
     */
    fun finishEncoding(
        context: GiftInfo,
        sb: StringBuilder
    ) {
        // Precedence gives (length / 3) shl 1, which is two codewords per complete triple, so 7
        // buffered values count as 4 with a remainder of 1.
        val alignedChars = sb.length / 3 shl 1
        val remainder = sb.length % 3
        val size = context.position + (alignedChars)
        context.updateSymbol(size)
        val available = (context.symbolInfo.dataCapacity - size)
        if (remainder == 2) {
            sb.append('\u0000') // Null pad value
            while (sb.length >= 3) {
                writeTriple(context, sb)
            }
            if (context.hasMore()) {
                context.writeChar('\u00fe')
            }
        } else if (available == 1 && remainder == 1) {
            while (sb.length >= 3) {
                writeTriple(context, sb)
            }
            if (context.hasMore()) {
                context.writeChar('\u00fe')
            }
            context.pos -= 1
        } else {
            if (remainder != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (sb.length >= 3) {
                writeTriple(context, sb)
            }
            if (available > 0 || context.hasMore()) {
                context.writeChar('\u00fe')
            }
        }
        context.newEncodingMode = 0
    }

    /**
     * Appends the base-40 values for one character and returns how many it appended. Space is 3,
     * digits are 4 to 13 and A to Z are 14 to 39, one value each. Other characters take a set
     * prefix of 0, 1 or 2 plus an index, so 'a' appends 2 then 1 and '!' appends 1 then 0. Codes
     * above 127 append 1 and 30 and then the encoding of code - 128, so code 233 gives 1, 30, 2, 9
     * and returns 4. The checks rely on their order: digits and capital letters are taken before
     * the wider ranges that contain them.
     */
    fun encodeChar(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        }
        if (c in '0'..'9') {
            sb.append((c.code - 48 + 4).toChar())
            return 1
        }
        if (c in 'A'..'Z') {
            sb.append((c.code - 65 + 14).toChar())
            return 1
        }
        if (c.code < 32) {
            sb.append('\u0000')
            sb.append(c)
            return 2
        }
        if (c.code <= 47) {
            sb.append('\u0001')
            sb.append((c.code - 33).toChar())
            return 2
        }
        if (c.code <= 64) {
            sb.append('\u0001')
            sb.append((c.code - 58 + 15).toChar())
            return 2
        }
        if (c.code <= 95) {
            sb.append('\u0001')
            sb.append((c.code - 91 + 22).toChar())
            return 2
        }
        if (c.code <= 127) {
            sb.append('\u0002')
            sb.append((c.code - 96).toChar())
            return 2
        }
        sb.append("\u0001\u001e")
        return 2 + encodeChar((c.code - 128).toChar(), sb)
    }

    /**
     * Gives the same result as getBinderClass, so it also throws for anything that is not a
     * ChatNameInfo.
     */
    fun getBinderClassFor(o: Any): Class<*> = getBinderClass(o)

    /**
     * Fixed mode number that encode passes to LookAhead.findMode and compares against its answer;
     * a different answer ends this encoder's run.
     */
    fun getEncodingMode(): Int {
        return 1
    }

    /**
     * Encodes characters from context into base-40 values until the input ends or, at a triple
     * boundary, LookAhead.findMode prefers a mode other than 1, and then hands the buffer to
     * finishEncoding. After each character, available is the symbol capacity minus the codewords
     * already written and two per buffered triple. The mode is checked only on whole triples, so a
     * switch never leaves a value half packed.
     */
    override fun encode(context: GiftInfo) {
        val sb = StringBuilder()
        while (context.hasMore()) {
            val c = context.nextChar
            context.pos++
            var n = encodeChar(c, sb)
            val unwritten = sb.length / 3 shl 1
            val curCodewordCount = context.position + unwritten
            context.updateSymbol(curCodewordCount)
            val available = context.symbolInfo.dataCapacity - curCodewordCount
            if (!context.hasMore()) {
                // Step back over characters that would leave an incomplete triplet at the end
                val removed = StringBuilder()
                // At end of input, a buffer two values past a triple loses its last character
                // unless exactly two codewords are free. That character goes back to the input
                // through pos--, and symbolInfo is cleared so the next updateSymbol recomputes it.
                // n is re-encoded into the scratch buffer removed, which leaves sb untouched.
                if (sb.length % 3 == 2 && (available < 2 || available > 2)) {
                    val length = sb.length
                    sb.delete(length - n, length)
                    context.pos--
                    n = encodeChar(context.nextChar, removed)
                    context.symbolInfo = null
                }
                // While one value is left over, characters keep being stepped back. A single value
                // stays only when exactly one codeword is free and the last character took at most
                // three values, which is the case finishEncoding handles.
                while (sb.length % 3 == 1 && (n <= 3 && available != 1 || n > 3)) {
                    val length = sb.length
                    sb.delete(length - n, length)
                    context.pos--
                    n = encodeChar(context.nextChar, removed)
                    context.symbolInfo = null
                }
                break
            }
            // A partial triple skips the mode check and moves on to the next character.
            if (sb.length % 3 != 0) {
                continue
            }
            val pos = context.pos
            val mode = getEncodingMode()
            if (LookAhead.findMode(context.message, pos, mode) != getEncodingMode()) {
                context.newEncodingMode = 0
                break
            }
        }
        finishEncoding(context, sb)
    }

    override fun readFrom(message: Message?) {
    }

    override fun onComplete(task: Task<Any>) {
        // A task that did not succeed stores nothing. On success the value is stored as
        // fb_app_instance_id.
        if (!task.isSuccessful) return
        ConfigPreferences.getInstance()
            .setString("fb_app_instance_id", task.result as String?)
    }
}
