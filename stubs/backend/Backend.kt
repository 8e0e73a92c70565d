/*
 * Stand-in for the app's backend server (BuildConfig.BASE_URL, https://backend-host.example/api/),
 * which cannot be reached from here. It serves the calls of the data/network/endpoint files on
 * 127.0.0.1, in the JVM of the test that starts it, from records kept in memory: the seed in
 * backend-seed.json plus whatever the calls store. Uploaded files go to a temporary folder.
 */
package com.oblania.work.memberisasiasli.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.io.File
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object Backend {

    /** The system property the app's NetworkModule takes its base URL from. */
    const val BASE_URL_PROPERTY = "memberisasi.baseUrl"

    private class Fail(val code: Int, message: String) : Exception(message)

    private val gson = GsonBuilder().serializeNulls().create()

    // Record routes and the methods each takes; attachment, with its multipart calls, is apart
    private val routes = mapOf(
        "domicile" to "POST PUT", "socialmedia" to "POST PUT", "website" to "POST PUT DELETE",
        "merchant" to "POST GET PUT", "merchantSocialMedia" to "POST PUT DELETE",
        "service" to "POST PUT DELETE", "branch" to "POST PUT DELETE", "legality" to "POST PUT"
    )
    private val userOwned = setOf("users", "domicile", "socialmedia", "website", "merchant")
    private val lists = setOf("area", "event", "news", "sponsorship")
    private val required = mapOf(
        "users" to listOf("email", "password"),
        "domicile" to listOf("province", "city", "district", "sub_district"),
        "website" to listOf("website"), "merchant" to listOf("name"),
        "service" to listOf("service"), "branch" to listOf("name")
    )
    // Fields a user or merchant answer computes from other records, never stored from a request
    private val computed = mapOf(
        "users" to setOf("area", "domicile", "social", "website", "merchant", "token"),
        "merchant" to setOf("social_media", "service", "branch", "legality", "attachment")
    )
    private val intFields =
        setOf("area_id", "merchant_id", "user_id", "postal_code", "employee", "workshop", "isLegal", "isIntellectual")
    private val locationRoutes = listOf("province", "regencyProvince", "districtRegency", "villageDistrict")
    private val locationChildren = listOf("regencies", "districts", "villages")
    private val nameRegex = Regex("""(?:^|;)\s*name="([^"]*)"""")
    private val fileNameRegex = Regex("""filename="([^"]*)"""")

    private val tables = HashMap<String, LinkedHashMap<Int, JsonObject>>()
    private val locations = HashMap<String, JsonArray>()
    private val tokens = HashMap<String, Int>()
    private var nextId = 1
    private val storage: File by lazy { Files.createTempDirectory("memberisasi-backend").toFile() }
    private var server: MockWebServer? = null

    /**
     * Starts the server on a free port of 127.0.0.1, or keeps the one already running in this JVM, with
     * the seed records only, as a freshly started server has; sets memberisasi.baseUrl and returns the
     * base URL.
     */
    @Synchronized
    fun start(): String {
        load()
        val running = server ?: MockWebServer().also {
            it.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
            }
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        val baseUrl = "http://127.0.0.1:${running.port}/api/"
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        return baseUrl
    }

    /** Removes every record of a list (event, news, sponsorship...), as the server's own administration may. */
    @Synchronized
    fun clear(list: String) = tables.getValue(list).clear()

    private fun load() {
        tokens.clear()
        val seed = InputStreamReader(javaClass.getResourceAsStream("/backend-seed.json")!!, Charsets.UTF_8).use {
            gson.fromJson(it, JsonObject::class.java)
        }
        for (name in lists + userOwned + routes.keys + "attachment") {
            val records = seed.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
            tables[name] = LinkedHashMap(records.associateBy { it["id"].asInt })
            nextId = maxOf(nextId, (records.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
        }
        loadLocations(seed.getAsJsonArray("province"), 0, "province")
    }

    // Each level is kept under the path that lists it: "province", "regencyProvince/32", ...
    private fun loadLocations(nodes: JsonArray, depth: Int, path: String) {
        val places = nodes.map { it.asJsonObject }
        locations[path] = array(places.map { JsonObject().apply { add("id", it["id"]); add("name", it["name"]) } })
        if (depth < locationChildren.size) places.forEach {
            loadLocations(it.getAsJsonArray(locationChildren[depth]) ?: JsonArray(), depth + 1,
                locationRoutes[depth + 1] + "/" + it["id"].asString)
        }
    }

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl!!.pathSegments
        val path = if (segments.first() == "api") segments.drop(1) else emptyList()
        val fail = try {
            if (path.isEmpty()) throw Fail(404, "Not found")
            return route(request.method!!, path, request)
        } catch (fail: Fail) {
            fail
        } catch (error: Exception) {
            Fail(500, error.toString())
        }
        return if (path == listOf("register")) json(fail.code, JsonObject().apply {
            addProperty("error", fail.message); addProperty("registered", false)
        })
        else json(fail.code, envelope(JsonNull.INSTANCE, true, fail.message!!))
    }

    private fun route(method: String, path: List<String>, request: RecordedRequest): MockResponse {
        val route = "$method ${path[0]}"
        if (route == "POST register" && path.size == 1) return register(fields(request))
        if (route == "POST login" && path.size == 1) return login(fields(request))
        val userId = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }
            ?.let { tokens[it.removePrefix("Bearer ")] } ?: throw Fail(401, "Unauthenticated")
        val table = path[0]
        val id = path.getOrNull(1)
        return when {
            method == "GET" && table in lists && path.size == 1 ->
                ok(array(tables.getValue(table).values), "$table list")
            method == "GET" && table in locationRoutes ->
                ok(locations[path.joinToString("/")] ?: throw Fail(404, "No location with id ${path.last()}"), "$table")
            route == "POST changeUser" && path.size == 2 -> {
                val user = ownUser(userId, id)
                val changes = fields(request)
                if (blank(changes["password"])) changes.remove("password")
                ok(userJson(write("users", user, changes)), "User $id changed")
            }
            route == "POST renewMemberRequest" && path.size == 2 -> {
                val user = ownUser(userId, id)
                if (string(user["level"]) != "7") throw Fail(422, "Only a rejected member request can be renewed")
                val renewed = write("users", user, JsonObject().apply { addProperty("level", "5") })
                ok(userJson(renewed), "Member request $id is being verified again")
            }
            route == "POST attachment" && path.size == 1 ->
                ok(create("attachment", userId, fields(request)), "Attachment stored")
            route == "POST attachment" && path.size == 2 -> {
                val changes = fields(request)
                if (string(changes.remove("_method")) != "PUT") throw Fail(405, "Method not allowed")
                ok(write("attachment", find("attachment", id), changes), "Attachment $id changed")
            }
            route == "POST attachment" && path.size == 3 && path[1] in setOf("SKDU", "SIUP", "legality") -> {
                val file = fields(request)[path[1]]?.takeIf { !blank(it) }
                    ?: throw Fail(422, "The ${path[1]} file is required")
                val changes = JsonObject().apply { add(path[1], file) }
                ok(write("attachment", find("attachment", path[2]), changes), "Attachment ${path[2]} ${path[1]} replaced")
            }
            method in routes[table]?.split(" ").orEmpty() -> when {
                method == "POST" && path.size == 1 ->
                    ok(shown(table, create(table, userId, fields(request))), "$table stored")
                method == "GET" && path.size == 2 -> ok(shown(table, find(table, id)), "$table $id")
                method == "PUT" && path.size == 2 ->
                    ok(shown(table, write(table, find(table, id), fields(request))), "$table $id changed")
                method == "DELETE" && path.size == 2 ->
                    ok(tables.getValue(table).remove(find(table, id)["id"].asInt)!!, "$table $id deleted")
                else -> throw Fail(404, "No route $method ${path.joinToString("/")}")
            }
            else -> throw Fail(404, "No route $method ${path.joinToString("/")}")
        }
    }

    private fun register(fields: JsonObject): MockResponse {
        val user = create("users", 0, fields)
        val token = newToken(user)
        return json(200, JsonObject().apply {
            add("success", JsonObject().apply {
                addProperty("token", token)
                addProperty("name", string(user["name"]) ?: "")
                add("user", userJson(user))
            })
            addProperty("registered", true)
        })
    }

    private fun login(fields: JsonObject): MockResponse {
        required.getValue("users").firstOrNull { blank(fields[it]) }?.let {
            throw Fail(422, "The $it field is required")
        }
        val user = tables.getValue("users").values.firstOrNull {
            it["email"] == fields["email"] && it["password"] == fields["password"]
        } ?: throw Fail(401, "Wrong email or password")
        val answer = userJson(user).apply { addProperty("token", newToken(user)) }
        return json(200, JsonObject().apply { add("data", JsonArray().apply { add(answer) }) })
    }

    private fun newToken(user: JsonObject): String =
        UUID.randomUUID().toString().also { tokens[it] = user["id"].asInt }

    private fun ownUser(userId: Int, id: String?): JsonObject {
        val user = find("users", id)
        if (user["id"].asInt != userId) throw Fail(403, "User $id is not yours")
        return user
    }

    private fun find(table: String, id: String?): JsonObject =
        id?.toIntOrNull()?.let { tables.getValue(table)[it] } ?: throw Fail(404, "No $table with id $id")

    /** A new record for the token's user, or for the merchant its merchant_id names. */
    private fun create(table: String, userId: Int, fields: JsonObject): JsonObject {
        val record = JsonObject()
        if (table != "users" && table in userOwned) record.addProperty("user_id", userId)
        if (table !in userOwned) {
            val merchantId = fields["merchant_id"]?.takeIf { !blank(it) }
                ?: throw Fail(422, "The merchant_id field is required")
            tables.getValue("merchant")[merchantId.asInt] ?: throw Fail(422, "No merchant with id $merchantId")
            record.add("merchant_id", merchantId)
        }
        return write(table, record, fields)
    }

    /** Sets the sent fields on a copy of the record, checks it and stores it under its id. */
    private fun write(table: String, record: JsonObject, fields: JsonObject): JsonObject {
        val changed = record.deepCopy()
        for ((name, value) in fields.entrySet()) {
            if (name !in setOf("id", "user_id", "merchant_id") && name !in computed[table].orEmpty()) {
                changed.add(name, value)
            }
        }
        required[table]?.firstOrNull { blank(changed[it]) }?.let { throw Fail(422, "The $it field is required") }
        val users = tables.getValue("users").values
        if (table == "users" && users.any { it["email"] == changed["email"] && it["id"] != changed["id"] }) {
            throw Fail(422, "The email has already been taken")
        }
        if (!changed.has("id")) changed.addProperty("id", nextId++)
        tables.getValue(table)[changed["id"].asInt] = changed
        return changed
    }

    private fun shown(table: String, record: JsonObject) = if (table == "merchant") merchantJson(record) else record

    private fun owned(table: String, owner: String, id: JsonElement) =
        tables.getValue(table).values.filter { it[owner] == id }

    // A user or merchant has one domicile, social, legality...: the last one stored
    private fun userJson(user: JsonObject): JsonObject = user.deepCopy().apply {
        remove("password")
        add("area", orNull(string(user["area_id"])?.let { tables.getValue("area")[it.toInt()] }))
        add("domicile", orNull(owned("domicile", "user_id", user["id"]).lastOrNull()))
        add("social", orNull(owned("socialmedia", "user_id", user["id"]).lastOrNull()))
        add("website", array(owned("website", "user_id", user["id"])))
        add("merchant", array(owned("merchant", "user_id", user["id"]).map(::merchantJson)))
    }

    private fun merchantJson(merchant: JsonObject): JsonObject = merchant.deepCopy().apply {
        add("social_media", orNull(owned("merchantSocialMedia", "merchant_id", merchant["id"]).lastOrNull()))
        add("service", array(owned("service", "merchant_id", merchant["id"])))
        add("branch", array(owned("branch", "merchant_id", merchant["id"])))
        add("legality", orNull(owned("legality", "merchant_id", merchant["id"]).lastOrNull()))
        add("attachment", orNull(owned("attachment", "merchant_id", merchant["id"]).lastOrNull()))
    }

    /** The request's fields from a JSON, form-urlencoded or multipart body; file parts are saved. */
    private fun fields(request: RecordedRequest): JsonObject {
        val type = request.getHeader("Content-Type").orEmpty()
        val fields = JsonObject()
        when {
            type.startsWith("application/json") ->
                return gson.fromJson(request.body.readUtf8(), JsonObject::class.java) ?: fields
            type.startsWith("application/x-www-form-urlencoded") ->
                request.body.readUtf8().split("&").filter { it.isNotEmpty() }.forEach {
                    val name = URLDecoder.decode(it.substringBefore("="), "UTF-8")
                    fields.add(name, text(name, URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")))
                }
            type.startsWith("multipart/") ->
                MultipartReader(request.body, type.toMediaType().parameter("boundary")!!).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"].orEmpty()
                        val name = nameRegex.find(disposition)?.groupValues?.get(1) ?: continue
                        val fileName = fileNameRegex.find(disposition)?.groupValues?.get(1)
                        if (fileName == null) fields.add(name, text(name, part.body.readUtf8()))
                        else fields.addProperty(name, File(storage, "${nextId++}-${File(fileName).name}")
                            .apply { writeBytes(part.body.readByteArray()) }.path)
                    }
                }
        }
        return fields
    }

    // Text fields as the app sends them: "null" for a missing value, numbers as digits
    private fun text(name: String, value: String): JsonElement = when {
        value == "null" || (name in intFields && value.isBlank()) -> JsonNull.INSTANCE
        name in intFields ->
            JsonPrimitive(value.toIntOrNull() ?: throw Fail(422, "The $name field must be a number"))
        else -> JsonPrimitive(value)
    }

    private fun string(value: JsonElement?): String? = value?.takeIf { !it.isJsonNull }?.asString

    private fun orNull(value: JsonElement?): JsonElement = value ?: JsonNull.INSTANCE

    private fun blank(value: JsonElement?) =
        value == null || value.isJsonNull || (value.isJsonPrimitive && value.asString.isBlank())

    private fun array(items: Collection<JsonElement>) = JsonArray().apply { items.forEach(::add) }

    private fun envelope(data: JsonElement, error: Boolean, message: String) = JsonObject().apply {
        add("data", data); addProperty("error", error); addProperty("message", message)
    }

    private fun ok(data: JsonElement, message: String) = json(200, envelope(data, false, message))

    private fun json(code: Int, body: JsonElement): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))
}
