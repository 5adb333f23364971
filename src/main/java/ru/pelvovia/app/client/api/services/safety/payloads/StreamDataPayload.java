/*
 * Jackson-bound holder with Lombok getters, setters and toString. heartBeatUrl and heartBeat read
 * the snake_case keys heart_beat_url and heart_beat, while url binds under its own name.
 */
package ru.pelvovia.app.client.api.services.safety.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A camera's live stream: its playlist on the rtmp host, and the address and period (in
 * milliseconds) of the heartbeat that keeps it running.
 */
@ToString
@Getter
@Setter
public class StreamDataPayload {

	private String url;
	@JsonProperty("heart_beat_url")
	private String heartBeatUrl;
	@JsonProperty("heart_beat")
	private Long heartBeat;
}
