/*
 * Adapts one object to many callback interfaces, from sensor event sinks and Play services task
 * listeners to a Flutter method channel, surface provision and message encoding. Each instance
 * holds an integer kind and a target; every callback method picks a branch by kind, casts target
 * to the type that branch expects and forwards the call or its result to it. A kind that no branch
 * lists falls into the method's else branch, so kind and target type must match or the cast throws
 * ClassCastException.
 */
package app.plugin.callbacks

import activity.ActivityResultHandler
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import availability.LocationResultHolder
import channel.MethodCall
import channel.MethodCallHandler
import channel.MethodResult
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.BindRequest
import com.google.firebase.messaging.WakeLockHolder
import com.pusher.pushnotifications.reporting.ReportingWorker
import consumers.ConsumerCallback
import engine.PluginBinding
import engine.SurfaceRequest
import errors.ErrorCallback
import errors.ErrorCallbackHolder
import events.EventSink
import events.ListenerRegistration
import events.StreamRequest
import geolocation.LocationError
import handlers.ResultCallback
import app.imaging.DelegatingHandler
import io.flutter.view.TextureRegistry.SurfaceProducer
import listeners.Listener
import location.LocationCallbackHolder
import readings.SensorValue
import requesters.LocationSettingsRequester
import requests.RequestInfo
import results.ResultSink
import sampling.SensorRequest
import sensors.SensorStreamHolder
import sensors.SensorStreamListener
import sessions.SessionEvent
import sessions.SessionJsonCodec
import state.SensorConfig
import state.SensorState
import surface.SurfaceReleaseCallback
import tasks.TaskCloser
import values.ValueCallback
import workers.WorkerInput
import workers.WorkerOutputHandler
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture

// Runs the release callbacks of every surface that provideSurface hands out.
private val surfaceReleaseExecutor = Executors.newSingleThreadExecutor()

/**
 * One instance serves only the interface its kind was built for; calling a method whose branches
 * expect another target type fails at the cast.
 */
class MultiCallback : Listener, Continuation<Any?, Any?>, OnCompleteListener<Any?>, WorkerOutputHandler,
    ActivityResultHandler, OnSuccessListener<Any?>, MethodCallHandler, OnFailureListener, PluginBinding {

    // Chooses the branch in invoke, onComplete, onFailure and onSuccess; for example, 17 in
    // onComplete reports location settings and any unlisted value in onSuccess goes to a
    // ValueCallback.
    @JvmField
    val kind: Int

    // The object each branch casts and acts on; its required type depends on kind and on which
    // callback method runs.
    @JvmField
    val target: Any?

    // The second argument is not used.
    constructor(kind: Int, extra: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Fixes kind at 7 and keeps only target, so invoke reaches its else branch and copies the
    // SensorValue's value into SensorState.current.
    constructor(config: SensorConfig?, info: RequestInfo?, target: SensorValue?, error: IOException?, flag: Boolean) {
        this.kind = 7
        this.target = target
    }

    // Takes the same two values as the first constructor but with target first and kind second.
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // The target must be a SurfaceProducer; it gets a DelegatingHandler over the request as
    // callback and is sized to the requested width and height before its surface is handed to the
    // request.
    override fun provideSurface(request: SurfaceRequest) {
        val handler = DelegatingHandler(request, 28)
        val surfaceProducer = target as SurfaceProducer

        surfaceProducer.setCallback(handler)

        val size = request.size
        surfaceProducer.setSize(size.width, size.height)

        val surface = surfaceProducer.getSurface()
        // One single-thread executor, shared by every call, is handed to provide with the
        // release callback.
        val executor = surfaceReleaseExecutor

        // The release callback keeps the surface it belongs to and runs on the shared executor
        // when the request releases it.
        val releaseCallback = SurfaceReleaseCallback(surface, 4)

        request.provide(surface, executor, releaseCallback)
    }

    // Serializes a SessionEvent to a JSON string, logs the event type's name and returns the
    // string's UTF-8 bytes.
    override fun encode(event: Any?): Any {
        val sessionEvent = event as SessionEvent
        val json = SessionJsonCodec.codec.serialize(sessionEvent)
        Log.d("FirebaseSessions", "Session Event Type: " + sessionEvent.type.name)
        return json.toByteArray(Charsets.UTF_8)
    }

    // memo is an EventSink for kinds 0 to 3 and a SensorState for 5, 6 and every other kind,
    // including 4 and 7.
    override fun invoke(memo: Any?) {
        when (kind) {
            0 -> {
                (memo as EventSink).addListener(target as ListenerRegistration)
            }

            1 -> {
                (memo as EventSink).addSensorRequest(target as SensorRequest)
            }

            2 -> {
                val config = target as ServiceConfig
                (memo as EventSink).setSampleRate(config.settings.defaultRate)
            }

            3 -> {
                (memo as EventSink).startStream(target as StreamRequest)
            }

            5 -> {
                (memo as SensorState).listener = target as SensorListener
            }

            6 -> {
                val state = memo as SensorState
                val sensorDelta = target as SensorDelta
                // Deltas accumulate rather than replace; an offsetX of 2 with a deltaX of 3
                // becomes 5, and the same holds for Y.
                state.offsetX += sensorDelta.deltaX
                state.offsetY += sensorDelta.deltaY
            }

            else -> {
                (memo as SensorState).current = (target as SensorValue).value
            }
        }
    }

    // Forwards the worker input to the static ReportingWorker.a together with the target worker
    // and returns its value unchanged.
    override fun reportWork(input: WorkerInput): Any? {
        return ReportingWorker.a(target as ReportingWorker, input)
    }

    // Only kind 17 looks at the task; the other branches act on target whatever the task's
    // outcome.
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            9 -> {
                val intent = target as Intent
                WakeLockHolder.a(intent)
            }

            10 -> {
                val c = target as BindRequest
                c.b.trySetResult(null)
            }

            11 -> {
                (target as ScheduledFuture<*>).cancel(false)
            }

            // A failed task and a successful task with a null response both end in the same
            // locationServicesDisabled error on the holder's sink.
            17 -> {
                val isSuccessful = task.isSuccessful()
                val holder = target as LocationResultHolder
                if (!isSuccessful) {
                    val err = LocationError.locationServicesDisabled
                    val errorCode = err.toString()
                    val message = err.describe()

                    val resultSink = holder.sink as ResultSink
                    resultSink.error(errorCode, message, null)
                } else {
                    val result = task.getResult()
                    val response = result as LocationSettingsResponse?
                    if (response != null) {

                        // True when either provider is usable; with GPS false and network true the
                        // sink gets true, and if getLocationSettingsStates is null both checks
                        // fail and it gets false.
                        val isLocationServiceEnabled =
                            response.getLocationSettingsStates()?.isGpsUsable == true || response.getLocationSettingsStates()
                                ?.isNetworkLocationUsable == true

                        val resultSink = holder.sink as ResultSink
                        resultSink.success(if (isLocationServiceEnabled) java.lang.Boolean.valueOf(true) else java.lang.Boolean.valueOf(false))
                    } else {
                        val err = LocationError.locationServicesDisabled
                        val errorCode = err.toString()
                        val message = err.describe()

                        val resultSink = holder.sink as ResultSink
                        resultSink.error(errorCode, message, null)
                    }
                }
            }

            else -> {
                (target as TaskCloser).close()
            }
        }
    }

    // Kind 20 logs and fails with a fixed position error; the other branches pass on the
    // exception's text, using toString when localizedMessage is null.
    override fun onFailure(error: Exception) {
        when (kind) {
            20 -> {
                Log.e("Geolocator", "Error trying to get last the last known GPS location")
                (target as LocationCallbackHolder).fail(LocationError.errorWhileAcquiringPosition)
            }

            23 -> {
                val holder = target as ErrorCallbackHolder
                val message = error.localizedMessage ?: error.toString()
                holder.callback.invoke(message)
            }
            else -> {
                val callback = target as ErrorCallback
                val message = error.localizedMessage ?: error.toString()
                callback.invoke(message)
            }
        }
    }

    // Maps each of the five sampling-period method names to its stream handler; any other name
    // leaves handler null.
    override fun onMethodCall(call: MethodCall, messenger: MethodResult) {
        val holder = target as SensorStreamHolder
        val handler = when (call.method) {
            "setAccelerationSamplingPeriod" -> holder.accelerometerStreamHandler
            "setUserAccelerometerSamplingPeriod" -> holder.userAccelStreamHandler
            "setGyroscopeSamplingPeriod" -> holder.gyroscopeStreamHandler
            "setMagnetometerSamplingPeriod" -> holder.magnetometerStreamHandler
            "setBarometerSamplingPeriod" -> holder.barometerStreamHandler
            else -> null
        }

        if (handler != null) {
            // A non-Int argument makes this cast throw, so no reply is sent for that call.
            val samplingPeriod = call.arguments as Int
            // The period is stored even when no listener is active.
            handler.samplingPeriod = samplingPeriod

            // Re-register the active listener so the new sampling period takes effect.
            val listener = handler.listener as SensorStreamListener?
            if (listener != null) {
                val sensorManager = handler.sensorManager as SensorManager
                // Unregistering before registering again with the new period keeps the same
                // listener from being registered twice.
                sensorManager.unregisterListener(listener)
                sensorManager.registerListener(handler.listener as SensorStreamListener, handler.sensor as Sensor, handler.samplingPeriod)
            }
        }

        // Known methods are answered with success(null) and unknown ones with notImplemented.
        if (handler != null) {
            val resultSink = messenger as ResultSink
            resultSink.success(null)
        } else {
            val resultSink = messenger as ResultSink
            resultSink.notImplemented()
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            15 -> {
                (target as ConsumerCallback).invoke(result)
            }

            // Only the cast uses the response; the requester then runs requestSettings with its
            // own stored settingsRequest.
            18 -> {
                val response = result as LocationSettingsResponse
                val holder = target as LocationSettingsRequester
                holder.requestSettings(holder.settingsRequest)
            }

            19 -> {
                val location = result as Location
                (target as LocationCallbackHolder).onLocation(location)
            }

            22 -> {
                (target as ResultCallback).invoke(result)
            }

            else -> {
                (target as ValueCallback).invoke(result)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult with IOException rethrows an IOException that failed the task instead of
        // wrapping it.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            // A task that succeeded with a null Bundle is reported as SERVICE_NOT_AVAILABLE.
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in order: registration_id wins over unregistered, which wins over
        // error, so a Bundle holding both registration_id and error returns the registration id.
        val registrationId = result.getString("registration_id")
        return if (registrationId != null) {
            registrationId
        } else {
            val unregistered = result.getString("unregistered")
            if (unregistered != null) {
                unregistered
            } else {
                val error = result.getString("error")
                // An error of RST becomes INSTANCE_ID_RESET; any other non-null error text becomes
                // the IOException message as it stands.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (error != null) {
                    throw IOException(error)
                } else {
                    // A Bundle with none of the three keys is logged with a stack trace and
                    // reported as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }
}
